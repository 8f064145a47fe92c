/*
 * Main map screen that lists up to twelve charge stations nearest to the car. The first render
 * after needsLoad is set requests the station list through LocationListCallback mode 0 and shows a
 * loading map. onDataLoaded(), called through MapDataListener, clears loading and invalidates so
 * the list is built. The list comes from filteredStations if set, otherwise allStations. It is
 * sorted by distance from the last known location or a fixed fallback point. Each row has socket
 * counts, an estimated road distance and a green marker. Three strip actions open favorites,
 * filter and history through MenuClickListener.
 */
package app.charging;

import androidx.car.app.model.Action;
import androidx.car.app.model.ActionStrip;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.Row;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Template;
import androidx.car.app.CarContext;
import androidx.car.app.Screen;

import app.api.ApiClient;
import app.constraints.ActionStore;
import app.constraints.ColorStore;
import app.constraints.TextStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

// ════════════════════════════════════════════════════════════════════════════
//  Ana Harita Ekranı
// ════════════════════════════════════════════════════════════════════════════
public final class MapScreen extends Screen implements MapDataListener {

    /**
     * Both fields default to false. The request in onGetTemplate() is sent only after needsLoad has been set
     * to true.
     */
    public boolean needsLoad;
    /**
     * Set only when the request is sent and cleared only by onDataLoaded(); while true, no station
     * rows are built.
     */
    public boolean loading;

    public MapScreen(CarContext carContext) {
        super(carContext);
    }

    @Override
    public final Template onGetTemplate() {
        // Clearing the flag first stops later calls to onGetTemplate() from resending the request.
        if (needsLoad) {
            needsLoad = false;
            loading = true;
            // Şarj istasyonlarını API’den çek
            ApiClient.request("GET_MAP_PROCEDURE/GET_MAP_LOCATION_LIST", new HashMap<>(),
                    new LocationListCallback(StationRepository.INSTANCE, 0));
        }

        // The title, header action and action strip are added in both the loading and loaded
        // states.
        PlaceListMapTemplate.Builder placeListBuilder = new PlaceListMapTemplate.Builder();

        // Klasik menü davranışı: üstte tek başlık ve sol başta geri tuşu.
        CarText titleText = placeListBuilder.title = CarText.create("Harita");
        // Each value is validated before or right after it is set, so an invalid title or header
        // action throws before build().
        TextStore.TITLE.validate(titleText);
        Action backAction = Action.BACK;
        ActionStore headerConstraints = ActionStore.HEADER;
        Objects.requireNonNull(backAction);
        headerConstraints.validate(Collections.singletonList(backAction));
        placeListBuilder.headerAction = backAction;
        // Both states show the car's current location on the map.
        placeListBuilder.currentLocationEnabled = true;

        Action.Builder favoritesAction = new Action.Builder();
        favoritesAction.title = CarText.create("Favoriler");
        // MenuClickListener index 0 pushes a FavoritesScreen, 1 a FilterScreen, and any other
        // value a ChargeHistoryScreen.
        favoritesAction.onClickDelegate = OnClickDelegateImpl.create(new MenuClickListener(this, 0));
        Action actionFav = favoritesAction.build();

        Action.Builder filterAction = new Action.Builder();
        filterAction.title = CarText.create("Filtre");
        filterAction.onClickDelegate = OnClickDelegateImpl.create(new MenuClickListener(this, 1));
        Action actionFilter = filterAction.build();

        Action.Builder historyAction = new Action.Builder();
        historyAction.title = CarText.create("Şarj Geçmişi");
        historyAction.onClickDelegate = OnClickDelegateImpl.create(new MenuClickListener(this, 2));
        Action actionHistory = historyAction.build();

        ActionStrip.Builder stripBuilder = new ActionStrip.Builder();
        stripBuilder.addAction(actionFav);
        stripBuilder.addAction(actionFilter);
        stripBuilder.addAction(actionHistory);
        if (stripBuilder.actions.isEmpty()) {
            throw new IllegalStateException("Action strip must contain at least one action");
        }
        // The action strip is built straight from the builder, and the action list is validated
        // afterwards against ACTION_STRIP.
        ActionStrip strip = new ActionStrip(stripBuilder);
        ActionStore.ACTION_STRIP.validate(strip.getActions());
        placeListBuilder.actionStrip = strip;

        if (loading) {
            placeListBuilder.loading = true;
        } else {
            // Konum al
            CarLocation myLoc = StationHelper.findLastLocation(carContext);
            if (myLoc == null) {
                // Varsayılan: Ankara merkez
                myLoc = CarLocation.create(39.92077, 32.85411);
            }

            // Filtrelenmiş istasyon listesi (yoksa tüm liste)
            StationRepository repo = StationRepository.INSTANCE;
            // filteredStations takes priority over allStations. A non-null but empty filtered
            // list shows no rows and does not fall back.
            ArrayList<ChargeStation> filtered = repo.filteredStations;
            // The list is copied so that sorting does not reorder the repository's list. When
            // filteredStations is null, allStations must be non-null, or this constructor throws.
            ArrayList<ChargeStation> sorted = new ArrayList<>(filtered == null ? repo.allStations : filtered);

            // Mesafeye göre sırala
            Collections.sort(sorted, new DistanceComparator(myLoc));

            // İlk 12'yi al
            int limit = 12;
            // subList is a view of the sorted copy. Example: 30 stations show the 12 nearest,
            // while 5 stations show all 5.
            List<ChargeStation> display = sorted.size() > limit
                    ? sorted.subList(0, limit) : sorted;

            ItemList.Builder stationListBuilder = new ItemList.Builder();
            for (ChargeStation st : display) {
                CarLocation loc = CarLocation.create(st.latitude, st.longitude);
                // Straight-line distance, converted from metres to kilometres.
                double dist = distanceMeters(myLoc, loc) / 1000.0;

                // Yol mesafesi tahmini (Haversine × Circuitry)
                double circuitry = dist < 10.0 ? 1.15 : dist < 50.0 ? 1.2 : dist < 150.0 ? 1.25 : dist < 400.0 ? 1.3 : 1.4;
                double est = dist * circuitry;

                // The decimal mark follows the default locale, so the same value can read "≈ 9.2
                // km" or "≈ 9,2 km".
                String distStr = String.format(Locale.getDefault(), "\u2248 %.1f km", est);
                // The description is added only when it is non-null and non-empty.
                String note = st.description != null && !st.description.isEmpty() ? " - " + st.description : "";
                String sub = "AC: " + st.acSockets + " | DC: " + st.dcSockets + note;

                Place.Builder plBuilder = new Place.Builder();
                plBuilder.location = loc;
                PlaceMarker.Builder marker = new PlaceMarker.Builder();
                CarColor greenColor = CarColor.GREEN;
                ColorStore colorConstraints = ColorStore.DEFAULT;
                Objects.requireNonNull(greenColor);
                colorConstraints.validate(greenColor);
                // The color is checked for null and validated before it becomes the marker color.
                marker.color = greenColor;
                plBuilder.marker = new PlaceMarker(marker);
                Place place = new Place(plBuilder);

                Row.Builder rb = new Row.Builder();
                rb.setTitle(st.name);
                // Two lines of row text, sockets first and distance second, each validated against
                // ROW_TEXT before being added.
                CarText substr = CarText.create(sub);
                TextStore rowStore = TextStore.ROW_TEXT;
                Objects.requireNonNull(substr);
                rowStore.validate(substr);
                rb.texts.add(substr);
                CarText distText = CarText.create(distStr);
                Objects.requireNonNull(distText);
                rowStore.validate(distText);
                rb.texts.add(distText);
                Metadata.Builder meta = new Metadata.Builder();
                meta.place = place;
                rb.metadata = new Metadata(meta);
                rb.browsable = true;
                // The listener gets the station object and 3; the history screen passes 2 with a
                // record map.
                rb.onClickDelegate = OnClickDelegateImpl.create(new NavigateClickListener(this, st, 3));
                stationListBuilder.items.add(rb.build());
            }
            // Sets the item list only in the loaded state; while loading, build() gets the loading
            // flag instead.
            placeListBuilder.setItemList(stationListBuilder.build());
        }
        return placeListBuilder.build();
    }

    @Override
    public final void onDataLoaded() {
        // Clears the flag and invalidates, so the next onGetTemplate() builds the station list
        // from the repository.
        loading = false;
        invalidate();
    }

    /** Haversine mesafe hesaplama (metre). */
    public static double distanceMeters(CarLocation a, CarLocation b) {
        // Haversine formula on a sphere of radius 6,371,000 m. Example: from (0, 0) to (0, 1)
        // gives h ≈ 7.615e-5 and c ≈ 0.017453 rad, so about 111,195 m.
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
