/*
 * Tests the rules behind the car screens one at a time, mostly without a running host: distance
 * ordering and rounding on the map, station id parsing, how saved favorites are found, which
 * filters reach the server, empty results on failed requests, history paging and text helpers.
 * Screens are built on a CarContext with no host, and the repository singleton is reset before
 * each test. Tests that need live data start a car session first and await the asynchronous
 * result.
 */
package app.charging;

import static app.charging.CarAppTest.titles;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static start.CarAppStart.await;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import android.location.LocationManager;

import androidx.car.app.CarContext;
import androidx.car.app.HostDispatcher;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import app.api.ApiClient;
import app.tasks.DelayedTask;
import carhost.CarHost;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.CarAppStart;

@RunWith(RobolectricTestRunner.class)
public class ChargingRulesTest {

    Application app = RuntimeEnvironment.getApplication();
    /**
     * A HostDispatcher with a null host is enough for screens that only build templates.
     */
    CarContext context = new CarContext(app, new HostDispatcher(null));
    StationRepository repo = StationRepository.INSTANCE;

    @Before
    public void setUp() {
        CarAppTest.resetRepository();
    }

    static ChargeStation station(String id, double latitude) {
        // The id doubles as the name, and every station shares one longitude, so only latitude
        // sets distance.
        return new ChargeStation(id, id, latitude, 32.85411, "", 1, 0, "");
    }

    @Test
    public void mapShowsTwelveNearestToDeviceInDistanceOrder() throws Exception {
        Location izmir = new Location(LocationManager.GPS_PROVIDER);
        izmir.setLatitude(38.44);
        izmir.setLongitude(27.14);
        LocationManager manager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The last known GPS fix is set before the session starts, so the map measures distances
        // from İzmir rather than the default point.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, izmir);
        CarHost host = CarAppStart.startCar();
        await(() -> !((MapScreen) host.top()).loading && host.template.itemList != null);
        List<Row> rows = host.template.itemList.items;
        assertEquals(12, rows.size());
        assertEquals("İzmir Alsancak", rows.get(0).title.toString());
        double last = -1;
        for (Row row : rows) {
            // The second text reads like ≈ 12.3 km; stripping all but digits and dots leaves the
            // number, which must never decrease down the list.
            double km = Double.parseDouble(row.texts.get(1).toString().replaceAll("[^0-9.]", ""));
            assertTrue(km >= last);
            last = km;
        }
        assertFalse(titles(host.template).contains("Kırıkkale Çıkışı"));
    }

    @Test
    public void distanceBandsScaleStraightLine() {
        repo.filteredStations = new ArrayList<>();
        // Stations lie 5 to 0.05 degrees of latitude north of the default point; the map lists
        // them nearest first.
        for (double offset : new double[] {5, 2.5, 1, 0.2, 0.05}) repo.filteredStations.add(station("s" + offset, 39.92077 + offset));
        MapScreen map = new MapScreen(context);
        List<String> distances = new ArrayList<>();
        for (Row row : map.onGetTemplate().itemList.items) distances.add(row.texts.get(1).toString());
        // Shown distance is the straight line times a factor that grows with it: 0.05° is about
        // 5.56 km, shown 6.4 (×1.15); 0.2° 22.24 to 26.7 (×1.2); 1° 111.19 to 139.0 (×1.25); 2.5°
        // 278.0 to 361.4 (×1.3); 5° 556.0 to 778.4 (×1.4).
        assertEquals(List.of("≈ 6.4 km", "≈ 26.7 km", "≈ 139.0 km", "≈ 361.4 km", "≈ 778.4 km"), distances);
    }

    @Test
    public void stationIdForms() {
        // An id is pulled from quotes after a prefix or from surrounding spaces; a short id, an
        // unhyphenated 18-character string, NULL and null give null.
        assertEquals("1234abcd-5678efgh", StationHelper.extractStationId("ns!\"1234abcd-5678efgh\""));
        assertEquals("1234abcd-5678efgh", StationHelper.extractStationId(" '1234abcd-5678efgh' "));
        assertNull(StationHelper.extractStationId("short-id"));
        assertNull(StationHelper.extractStationId("1234567890abcdefgh"));
        assertNull(StationHelper.extractStationId(" NULL "));
        assertNull(StationHelper.extractStationId(null));
    }

    List<String> favorites(Map<String, Object> saved) {
        // Clears all preferences first so only the given keys exist; Set values are stored as
        // string sets, others as strings.
        SharedPreferences.Editor editor = app.getSharedPreferences("FlutterSharedPreferences", 0).edit().clear();
        for (Map.Entry<String, Object> e : saved.entrySet()) {
            if (e.getValue() instanceof Set) editor.putStringSet(e.getKey(), (Set<String>) e.getValue());
            else editor.putString(e.getKey(), (String) e.getValue());
        }
        editor.commit();
        return titles(new FavoritesScreen(context).onGetTemplate());
    }

    @Test
    public void favoritesKeyOrderAndIdForms() {
        String a = "aaaa-station-0001", b = "bbbb-station-0002", c = "cccc-station-0003";
        repo.allStations = new ArrayList<>(List.of(station(a, 40), station(b, 41), station(c, 42)));
        // With both keys present the flutter. prefixed one wins, so b is listed rather than a.
        assertEquals(List.of(b), favorites(Map.of("FAVORITE_STATIONS", Set.of(a), "flutter.FAVORITE_STATIONS", b)));
        assertEquals(List.of(a), favorites(Map.of("FAVORITE_STATIONS", Set.of("p!\"" + a + "\""))));
        assertEquals(List.of(c), favorites(Map.of("FAVORITE_STATIONS_LIST", c)));
        // A bracketed list without its closing bracket, with a quoted id, still yields both ids.
        assertEquals(List.of(a, c), favorites(Map.of("FAVORITE_STATIONS_LIST", "[" + a + ", '" + c + "'")));
        // Stored c then b comes out b then c, the order of allStations.
        assertEquals(List.of(b, c), favorites(Map.of("flutter.FAVORITE_STATIONS", "x![\"" + c + "\", \"" + b + "\"]")));
        assertEquals(List.of("Favorilere eklenmiş istasyon yoktur."), favorites(Map.of("FAVORITE_STATIONS", "zzzz-station-0009")));
    }

    List<String> filtered(int... connectorIds) throws Exception {
        repo.filteredStations = null;
        repo.connectorTypeIds.clear();
        for (int id : connectorIds) repo.connectorTypeIds.add(id);
        // Runs the DelayedTask directly on this thread, then waits until the filtered list is set
        // again.
        new DelayedTask(1).run();
        await(() -> repo.filteredStations != null);
        List<String> names = new ArrayList<>();
        for (Object s : repo.filteredStations) names.add(((ChargeStation) s).name);
        return names;
    }

    @Test
    public void filterRequestCarriesEachFilterToServer() throws Exception {
        CarAppStart.startCar();
        // With no filters fifteen stations come back; connector 3 keeps nine.
        assertEquals(15, filtered().size());
        assertEquals(List.of("Kızılay Meydanı", "Ulus Otopark", "Çankaya Köşk Yolu", "Bahçelievler 7. Cadde", "Ankamall AVM",
                "Çayyolu Park", "Eskişehir Espark", "Konya Meram", "İzmir Alsancak"), filtered(3));
        repo.highPowerOnly = true;
        assertEquals(List.of("Kızılay Meydanı", "Esenboğa Havalimanı", "Polatlı Otoyol Tesisi", "İstanbul Maslak"), filtered());
        repo.highPowerOnly = false;
        // onlyAvailable stays set for the last call, so connector 4 is combined with it and leaves
        // one station.
        repo.onlyAvailable = true;
        List<String> available = filtered();
        assertEquals(12, available.size());
        assertFalse(available.contains("Ulus Otopark"));
        assertEquals(List.of("Bahçelievler 7. Cadde"), filtered(4));
    }

    @Test
    public void failedRequestGivesEmptyList() throws Exception {
        CarHost host = CarAppStart.startCar();
        await(() -> !((MapScreen) host.top()).loading);
        repo.allStations = null;
        // An unknown procedure still sets allStations, to an empty list, so waiting on it ends.
        ApiClient.request("NO_SUCH/PROCEDURE", new HashMap<>(), new LocationListCallback(repo, 0));
        await(() -> repo.allStations != null);
        assertTrue(repo.allStations.isEmpty());
    }

    @Test
    public void historyPagesTwentyAtATime() {
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.GUID", "user-1").commit();
        ChargeHistoryScreen screen = new ChargeHistoryScreen(context);
        // Both flags are cleared so the template shows the charges list; an empty list gives one
        // placeholder row.
        screen.loadPending = false;
        screen.loading = false;
        assertEquals(List.of("Kayıt bulunamadı"), titles(screen.onGetTemplate()));
        for (int i = 0; i < 45; i++) screen.charges.add(Map.of("LOCATION_NAME", "Şarj " + i));
        Template page = screen.onGetTemplate();
        // 45 charges show 20 rows plus a more row counting the 25 left; each click adds 20, then
        // the last 5, after which no more row follows.
        assertEquals(21, page.itemList.items.size());
        Row more = page.itemList.items.get(20);
        assertEquals("Daha Fazla Göster: [25 kayıt daha]", more.title + ": " + more.texts);
        more.onClickDelegate.listener.onClick();
        page = screen.onGetTemplate();
        assertEquals("[5 kayıt daha]", page.itemList.items.get(40).texts.toString());
        page.itemList.items.get(40).onClickDelegate.listener.onClick();
        assertEquals(45, screen.onGetTemplate().itemList.items.size());
    }

    @Test
    public void valueOrDashAndJoinWithBullets() {
        assertEquals("-", DetailScreen.valueOrDash(" NULL "));
        assertEquals("-", DetailScreen.valueOrDash(null));
        assertEquals("22 kW", DetailScreen.valueOrDash(" 22 kW "));
        // Parts equal to - or null are dropped and the rest trimmed; a blank part is dropped too,
        // so only dashes and blanks give an empty string.
        assertEquals("Paid • 14:05", DetailScreen.joinWithBullets("Paid", "-", null, " 14:05 "));
        assertEquals("", DetailScreen.joinWithBullets("-", " "));
    }
}
