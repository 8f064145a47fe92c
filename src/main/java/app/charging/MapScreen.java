package app.charging;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.CarText;
import androidx.car.app.model.K_2;
import androidx.car.app.model.L_2;
import androidx.car.app.model.M_2;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.N_2;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Y_2;
import androidx.car.app.model.a_2;
import androidx.car.app.model.b_2;
import androidx.car.app.model.r_2;
import androidx.car.app.model.y_2;
import androidx.car.app.p;
import androidx.car.app.x;

import api.ApiClient;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// ════════════════════════════════════════════════════════════════════════════
//  Ana Harita Ekranı
// ════════════════════════════════════════════════════════════════════════════
public final class MapScreen extends x implements MapDataListener {

    /**
     * Both fields default to false. The request in e() is sent only after needsLoad has been set
     * to true.
     */
    public boolean needsLoad;
    public boolean loading;

    public MapScreen(p carContext) {
        super(carContext);
    }

    @Override
    public final Y_2 e() {
        // Clearing the flag first stops later calls to e() from resending the request.
        if (needsLoad) {
            needsLoad = false;
            loading = true;
            // Şarj istasyonlarını API’den çek
            ApiClient.request("GET_MAP_PROCEDURE/GET_MAP_LOCATION_LIST", new HashMap<>(),
                    new LocationListCallback(StationRepository.INSTANCE, 0));
        }

        L_2 placeListBuilder = new L_2();

        // Klasik menü davranışı: üstte tek başlık ve sol başta geri tuşu.
        CarText titleText = placeListBuilder.c = CarText.create("Harita");
        v.e_2.e.b(titleText);
        Action backAction = Action.BACK;
        v.b_2 headerConstraints = v.b_2.l;
        Objects.requireNonNull(backAction);
        headerConstraints.a(Collections.singletonList(backAction));
        placeListBuilder.e = backAction;
        placeListBuilder.a = true;

        a_2 favoritesAction = new a_2();
        favoritesAction.a = CarText.create("Favoriler");
        favoritesAction.c = OnClickDelegateImpl.create(new MenuClickListener(this, 0));
        Action actionFav = favoritesAction.a();

        a_2 filterAction = new a_2();
        filterAction.a = CarText.create("Filtre");
        filterAction.c = OnClickDelegateImpl.create(new MenuClickListener(this, 1));
        Action actionFilter = filterAction.a();

        a_2 historyAction = new a_2();
        historyAction.a = CarText.create("Şarj Geçmişi");
        historyAction.c = OnClickDelegateImpl.create(new MenuClickListener(this, 2));
        Action actionHistory = historyAction.a();

        b_2 stripBuilder = new b_2();
        stripBuilder.a(actionFav);
        stripBuilder.a(actionFilter);
        stripBuilder.a(actionHistory);
        if (stripBuilder.a.isEmpty()) {
            throw new IllegalStateException("Action strip must contain at least one action");
        }
        ActionStrip strip = new ActionStrip(stripBuilder);
        v.b_2.m.a(strip.getActions());
        placeListBuilder.f = strip;

        // While loading, no station rows are built.
        if (loading) {
            placeListBuilder.b = true;
        } else {
            // Konum al
            CarLocation myLoc = StationHelper.findLastLocation(a);
            if (myLoc == null) {
                // Varsayılan: Ankara merkez
                myLoc = CarLocation.create(39.92077, 32.85411);
            }

            // Filtrelenmiş istasyon listesi (yoksa tüm liste)
            StationRepository repo = StationRepository.INSTANCE;
            // The stations list takes priority over pendingStations. A non-null but empty stations
            // list shows no rows and does not fall back.
            ArrayList<ChargeStation> filtered = repo.stations;
            // The list is copied so that sorting does not reorder the repository's list. When
            // stations is null, pendingStations must be non-null, or this constructor throws.
            ArrayList<ChargeStation> sorted = new ArrayList<>(filtered == null ? repo.pendingStations : filtered);

            // Mesafeye göre sırala
            Collections.sort(sorted, new DistanceComparator(myLoc));

            // İlk 12'yi al
            int limit = 12;
            // When there are more than 12 stations, only the 12 nearest are shown.
            List<ChargeStation> display = sorted.size() > limit
                    ? sorted.subList(0, limit) : sorted;

            r_2 stationListBuilder = new r_2();
            for (ChargeStation st : display) {
                CarLocation loc = CarLocation.create(st.latitude, st.longitude);
                // distanceMeters returns metres, so dividing by 1000 gives kilometres.
                double dist = distanceMeters(myLoc, loc) / 1000.0;

                // Yol mesafesi tahmini (Haversine × Circuitry)
                double circuitry = dist < 10.0 ? 1.15 : dist < 50.0 ? 1.2 : dist < 150.0 ? 1.25 : dist < 400.0 ? 1.3 : 1.4;
                double est = dist * circuitry;

                // The default locale sets the decimal separator, so a Turkish device shows "≈ 9,2
                // km".
                String distStr = String.format(Locale.getDefault(), "\u2248 %.1f km", est);
                // The note is appended only when it is non-null and non-empty.
                String note = st.note != null && !st.note.isEmpty() ? " - " + st.note : "";
                String sub = "AC: " + st.acSockets + " | DC: " + st.dcSockets + note;

                K_2 plBuilder = new K_2();
                plBuilder.a = loc;
                M_2 marker = new M_2();
                CarColor greenColor = CarColor.GREEN;
                v.c_2 colorConstraints = v.c_2.b;
                Objects.requireNonNull(greenColor);
                colorConstraints.a(greenColor);
                marker.a = greenColor;
                plBuilder.b = new PlaceMarker(marker);
                Place place = new Place(plBuilder);

                N_2 rb = new N_2();
                rb.c(st.name);
                CarText substr = CarText.create(sub);
                v.e_2 rowStore = v.e_2.g;
                Objects.requireNonNull(substr);
                rowStore.b(substr);
                rb.b.add(substr);
                CarText distText = CarText.create(distStr);
                Objects.requireNonNull(distText);
                rowStore.b(distText);
                rb.b.add(distText);
                y_2 meta = new y_2();
                meta.a = place;
                rb.f = new Metadata(meta);
                rb.g = true;
                rb.e = OnClickDelegateImpl.create(new NavigateClickListener(this, st, 0x3));
                stationListBuilder.a.add(rb.b());
            }
            placeListBuilder.b(stationListBuilder.a());
        }
        return placeListBuilder.a();
    }

    @Override
    public final void onDataLoaded() {
        loading = false;
        d();
    }

    /** Haversine mesafe hesaplama (metre). */
    public static double distanceMeters(CarLocation a, CarLocation b) {
        double dLat = Math.toRadians(b.getLatitude() - a.getLatitude());
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        double c = 2 * Math.asin(Math.sqrt(h));
        return 6371000 * c;
    }
}
