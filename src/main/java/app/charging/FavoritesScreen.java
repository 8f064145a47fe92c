/*
 * Builds the car screen that lists favorite charging stations. On each template build it reads the
 * saved favorite ids from shared preferences and matches them against the stations held by
 * StationRepository. It then renders either a one-row ListTemplate message or a
 * PlaceListMapTemplate with a yellow marker, a socket summary and an estimated driving distance
 * for each station. Setting needsLoad triggers a one-off location-list request through ApiClient
 * with a LocationListCallback, and onDataLoaded invalidates the screen so the next build rereads
 * the repository. Clicking a row pushes a DetailScreen through NavigateClickListener kind 1.
 */
package app.charging;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarLocation;
import androidx.car.app.model.CarText;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.PlaceListMapTemplate;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.Metadata;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Place;
import androidx.car.app.model.PlaceMarker;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import app.api.ApiClient;
import app.constraints.ActionStore;
import app.constraints.ColorStore;
import app.constraints.TextStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/** Shows the stations marked as favorites in the Flutter app, with an estimated driving distance. */
public final class FavoritesScreen extends Screen implements MapDataListener {

    /**
     * When true, the next onGetTemplate() call requests the location list once and clears the flag.
     */
    public boolean needsLoad;

    /**
     * needsLoad starts false, so no location request is sent until other code sets it to true.
     */
    public FavoritesScreen(CarContext carContext) {
        super(carContext);
    }

    @Override
    public final Template onGetTemplate() {
        // The result is handled by LocationListCallback, not by this build, which renders from
        // whatever the repository holds at this moment.
        if (needsLoad) {
            needsLoad = false; // request the station list only once
            StationRepository repo = StationRepository.INSTANCE;
            ApiClient.request("GET_MAP_PROCEDURE/GET_MAP_LOCATION_LIST",
                    new HashMap<String, Object>(), new LocationListCallback(repo, 0));
        }

        CarContext ctx = this.carContext;
        if (ctx != null) {
            try {
                Context appCtx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
                SharedPreferences prefs = appCtx.getSharedPreferences(
                    "FlutterSharedPreferences", Context.MODE_PRIVATE);
                Map<String, ?> all = prefs.getAll();
                if (all != null) {
                    HashMap<String, Object> map = new HashMap<>();
                    for (Map.Entry<String, ?> e : all.entrySet()) map.put(e.getKey(), e.getValue());
                }
            } catch (Exception e) {}
        }

        StationRepository repo = StationRepository.INSTANCE;
        // Read the favorite station ids stored by the Flutter app
        java.util.Set<String> favIds;
        // With no context there are no favorites, which leads to the empty-state template below.
        if (ctx == null) {
            favIds = java.util.Collections.emptySet();
        } else {
            Context appCtx = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
            java.util.HashSet<String> result = new java.util.HashSet<>();
            // Any exception thrown inside this block keeps the ids collected so far instead of
            // failing the screen.
            try {
                SharedPreferences prefs = appCtx.getSharedPreferences(
                    "FlutterSharedPreferences", Context.MODE_PRIVATE);
                // Search known candidate keys
                String favoritesKey = null;
                // Checks the first three entries of StationHelper.FAVORITE_KEYS in order and uses
                // the first one present. If none is present, the favorites stay empty.
                for (int i = 0; i < 3; i++) {
                    String key = StationHelper.FAVORITE_KEYS[i];
                    if (prefs.contains(key)) { favoritesKey = key; break; }
                }

                if (favoritesKey == null) {
                    favIds = java.util.Collections.emptySet();
                } else {
                    boolean fromSet = false;
                    // A string set is tried first. If the key holds another type, getStringSet
                    // throws, and the exception is caught so the string path below runs. An empty
                    // set also falls through to that path.
                    try {
                        java.util.Set<String> savedSet = prefs.getStringSet(favoritesKey, null);
                        if (savedSet != null && !savedSet.isEmpty()) {
                            for (String item : savedSet) {
                                String extracted = StationHelper.extractStationId(item);
                                if (extracted != null) result.add(extracted);
                            }
                            fromSet = true;
                        }
                    } catch (Exception ignored) {}
                    if (fromSet) {
                        favIds = result;
                    } else {
                        String saved = prefs.getString(favoritesKey, null);
                        if (saved == null || saved.trim().isEmpty()) {
                            favIds = java.util.Collections.emptySet();
                        } else {
                            String raw = saved.trim();
                            // Keeps only the text after the last '!' when that text is not blank,
                            // so abc!["12","34"] becomes ["12","34"]. A trailing '!' leaves raw
                            // unchanged.
                            int excl = raw.lastIndexOf('!');
                            if (excl >= 0 && excl < raw.length() - 1) {
                                String after = raw.substring(excl + 1).trim();
                                if (!after.isEmpty()) raw = after;
                            }
                            boolean parsed = false;
                            try {
                                // Each array element goes through StationHelper.extractStationId,
                                // and null results are dropped. parsed becomes true only if at
                                // least one id survives, so an array with no usable ids falls
                                // through to the text fallback.
                                if (raw.startsWith("[")) {
                                    org.json.JSONArray arr = new org.json.JSONArray(raw);
                                    for (int i = 0; i < arr.length(); i++) {
                                        String extracted = StationHelper.extractStationId(arr.optString(i, null));
                                        if (extracted != null) result.add(extracted);
                                    }
                                    parsed = !result.isEmpty();
                                }
                            } catch (Exception ignored) {}
                            if (!parsed) {
                                String single;
                                // An unbracketed value is first tried as one whole id. Bracketed
                                // text, or text that extractStationId rejects, is stripped of
                                // brackets, quotes and line breaks and split on commas. For
                                // example, "[12, 34" fails JSON parsing and yields the parts "12"
                                // and "34".
                                if (!raw.startsWith("[") && !raw.endsWith("]")
                                        && (single = StationHelper.extractStationId(raw)) != null) {
                                    result.add(single);
                                } else {
                                    String cleaned = raw.replace("[","").replace("]","").replace("\"","")
                                                        .replace("'","").replace("\n"," ").replace("\r"," ").trim();
                                    if (!cleaned.isEmpty()) {
                                        for (String part : cleaned.split("\\s*,\\s*")) {
                                            String extracted = StationHelper.extractStationId(part);
                                            if (extracted != null) result.add(extracted);
                                        }
                                    }
                                }
                            }
                            // favIds can be empty here even though a favorites key existed.
                            favIds = result;
                        }
                    }
                }
            } catch (Exception ex) { favIds = result; }
        }

        List<ChargeStation> favorites;
        if (favIds.isEmpty()) {
            favorites = java.util.Collections.emptyList();
        } else {
            // Stations come from repo.filteredStations, or from allStations while that list is empty;
            // with neither loaded the list stays empty. Order follows the repository, not the
            // saved favorites.
            List<ChargeStation> src = repo.filteredStations == null || repo.filteredStations.isEmpty()
                ? (repo.allStations != null ? repo.allStations : new ArrayList<ChargeStation>())
                : repo.filteredStations;
            ArrayList<ChargeStation> out = new ArrayList<>();
            for (ChargeStation s : src) {
                if (favIds.contains(s.id)) out.add(s);
            }
            favorites = out;
        }

        ArrayList<ChargeStation> stations = new ArrayList<>(favorites);
        // With no matching stations, the screen shows a plain list holding one message row and no
        // map.
        if (stations.isEmpty()) {
            ItemList.Builder listBuilder = new ItemList.Builder();
            Row.Builder rowBuilder = new Row.Builder();
            rowBuilder.setTitle("Favorilere eklenmiş istasyon yoktur.");
            Row row = rowBuilder.build();
            listBuilder.items.add(row);
            ItemList list = listBuilder.build();

            ListTemplate.Builder builder = new ListTemplate.Builder();
            builder.setTitle("Favoriler");
            builder.setHeaderAction(Action.BACK);
            builder.itemList = list;
            builder.sectionedLists.clear();
            return builder.build();
        }

        CarLocation loc = StationHelper.findLastLocation(ctx);
        // Without a last known location, distances are measured from this fixed fallback
        // coordinate.
        CarLocation location = (loc != null) ? loc : CarLocation.create(39.92077, 32.85411);

        ItemList.Builder listBuilder = new ItemList.Builder();
        for (ChargeStation station : stations) {
            CarLocation markerLocation = CarLocation.create(station.latitude, station.longitude);
            Place.Builder placeBuilder = new Place.Builder();
            Objects.requireNonNull(markerLocation);
            placeBuilder.location = markerLocation;
            PlaceMarker.Builder markerBuilder = new PlaceMarker.Builder();
            // Every marker is yellow, and the color passes ColorStore.DEFAULT.validate before it
            // is set.
            CarColor color = CarColor.YELLOW;
            Objects.requireNonNull(color);
            ColorStore.DEFAULT.validate(color);
            markerBuilder.color = color;
            placeBuilder.marker = new PlaceMarker(markerBuilder);
            Place place = new Place(placeBuilder);
            
            StringBuilder socketsBuilder = new StringBuilder();
            socketsBuilder.append("AC: ");
            socketsBuilder.append(station.acSockets);
            socketsBuilder.append(" | DC: ");
            socketsBuilder.append(station.dcSockets);
            String note = station.description;
            if (note == null) note = "";
            // The description is appended after " - " only when it is non-empty, giving for
            // example "AC: 2 | DC: 1 - text".
            if (!note.isEmpty()) {
                StringBuilder noteBuilder = new StringBuilder();
                noteBuilder.append(" - ");
                noteBuilder.append(note);
                note = noteBuilder.toString();
            }
            else {
                note = "";
            }
            socketsBuilder.append(note);
            String socketsText = socketsBuilder.toString();
            
            // Haversine distance in km between the current location and the station
            CarLocation stationLocation = CarLocation.create(station.latitude, station.longitude);
            double dLat = Math.toRadians(stationLocation.getLatitude() - location.getLatitude());
            double dLon = Math.toRadians(stationLocation.getLongitude() - location.getLongitude());
            double lat1 = Math.toRadians(location.getLatitude());
            double lat2 = Math.toRadians(stationLocation.getLatitude());
            double halfLat = dLat / 2.0;
            double sinHalfLat = Math.sin(halfLat);
            double latTerm = Math.sin(halfLat) * sinHalfLat;
            double cosLat1 = Math.cos(lat1);
            double cosProduct = Math.cos(lat2) * cosLat1;
            double halfLon = dLon / 2.0;
            double lonTerm = Math.sin(halfLon) * cosProduct;
            // 1.2742E07 is twice a 6,371 km Earth radius expressed in metres, so the asin term
            // times this factor gives metres, and dividing by 1000 gives kilometres.
            double dist = Math.asin(Math.sqrt(Math.sin(halfLon) * lonTerm + latTerm)) * 1.2742E07 / 1000.0;
            // Factors estimating the driving distance from the straight-line distance
            double driveKm;
            // The bands use inclusive lower bounds on straight-line km. For example, 30 km falls
            // in [10, 50) and becomes 36.0. Exactly 10 km uses 1.2, not 1.15, and 500 km becomes
            // 700.
            if (dist < 10.0) {
                driveKm = dist * 1.15;
            }
            else {
                if (dist < 50.0) {
                    driveKm = dist * 1.2;
                }
                else if (dist < 150.0) {
                    driveKm = dist * 1.25;
                }
                else if (dist < 400.0) {
                    driveKm = dist * 1.3;
                }
                else {
                    driveKm = dist * 1.4;
                }
            }
            StringBuilder labelBuilder = new StringBuilder();
            labelBuilder.append("≈ ");
            // The default locale decides the decimal separator, so the label can read "≈ 36,0 km"
            // in locales that use commas.
            String driveText = String.format(Locale.getDefault(), "%.1f km", driveKm);
            labelBuilder.append(driveText);
            String label = labelBuilder.toString();

            Row.Builder rowBuilder = new Row.Builder();
            rowBuilder.setTitle(station.name);
            rowBuilder.addText(socketsText);
            // The distance label is validated against TextStore.ROW_TEXT and added as the second
            // text line, after the socket summary.
            CarText carText = CarText.create(label);
            TextStore.ROW_TEXT.validate(carText);
            rowBuilder.texts.add(carText);
            
            Metadata.Builder metadataBuilder = new Metadata.Builder();
            metadataBuilder.place = place;
            rowBuilder.metadata = new Metadata(metadataBuilder);
            rowBuilder.browsable = true;
            // Clicking the row pushes a DetailScreen for this station through
            // NavigateClickListener kind 1.
            rowBuilder.onClickDelegate = OnClickDelegateImpl.create(new NavigateClickListener(this, station, 1));

            Row row = rowBuilder.build();
            listBuilder.items.add(row);
        }

        // The title and back action are checked by TextStore.TITLE and ActionStore.HEADER before
        // they are set, and the map shows the current location.
        PlaceListMapTemplate.Builder builder = new PlaceListMapTemplate.Builder();
        CarText title = CarText.create("Favoriler");
        TextStore.TITLE.validate(title);
        builder.title = title;
        Action action = Action.BACK;
        List headerActions = java.util.Collections.singletonList(action);
        ActionStore.HEADER.validate(headerActions);
        builder.headerAction = action;
        builder.currentLocationEnabled = true;
        builder.setItemList(listBuilder.build());
        return builder.build();
    }

    @Override
    public final void onDataLoaded() {
        // Invalidating reruns onGetTemplate, so the favorites are matched again against the
        // updated repository lists.
        invalidate();
    }
}
