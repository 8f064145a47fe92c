/*
 * Drives the charging car app end to end through a test car host: each test starts a session on
 * the map screen, waits for station data to load, then clicks rows, header actions and menu
 * actions and checks the templates the host receives. The shared StationRepository singleton is
 * reset before each test, since listeners and loaded lists would otherwise carry over. Helpers
 * idle the main looper after clicks so posted updates land, and await polls until a screen has
 * stopped loading before its template is read.
 */
package app.charging;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static start.CarAppStart.await;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import carhost.CarHost;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.CarAppStart;

@RunWith(RobolectricTestRunner.class)
public class CarAppTest {

    Application app = RuntimeEnvironment.getApplication();
    CarHost host;

    /**
     * Also called from ChargingRulesTest's setUp.
     */
    static void resetRepository() {
        StationRepository repo = StationRepository.INSTANCE;
        repo.listeners.clear();
        repo.filteredStations = null;
        repo.allStations = null;
        repo.connectorTypeIds.clear();
        repo.onlyAvailable = false;
        repo.highPowerOnly = false;
    }

    @Before
    public void setUp() throws Exception {
        resetRepository();
        host = CarAppStart.startCar();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> titles(Template template) {
        List<String> titles = new ArrayList<>();
        for (Row row : template.itemList.items) titles.add(row.title.toString());
        return titles;
    }

    /**
     * Finds the first row whose title text matches exactly; a missing row fails the test with its
     * title.
     */
    static Row row(Template template, String title) {
        for (Row row : template.itemList.items) if (row.title.toString().equals(title)) return row;
        throw new AssertionError("no row " + title);
    }

    void click(String rowTitle) {
        host.click(row(host.template, rowTitle));
        idle();
    }

    MapScreen loadedMap() throws Exception {
        MapScreen map = (MapScreen) host.top();
        await(() -> !map.loading && host.template.itemList != null);
        return map;
    }

    /**
     * Action strip order is favorites, filter, history, so 0, 1 and 2 open those screens.
     */
    void clickMenu(int index) throws Exception {
        loadedMap();
        host.click(host.template.actionStrip.getActions().get(index));
        idle();
    }

    void openStationDetail() throws Exception {
        loadedMap();
        click("Kızılay Meydanı");
    }

    void openDevices() throws Exception {
        openStationDetail();
        click("Cihazlar ve Soketler");
        // The device list is read only after the detail screen's loading flag clears and an item
        // list is present.
        await(() -> !((StationDetailScreen) host.top()).loading && host.template.itemList != null);
    }

    void openHistory() throws Exception {
        clickMenu(2);
        await(() -> !((ChargeHistoryScreen) host.top()).loading && host.template.itemList != null);
    }

    /**
     * Before data arrives the map shows a loading template titled Harita and is already registered
     * as a repository listener.
     */
    @Test
    public void carHostStartsSessionOnLoadingMap() {
        assertTrue(host.top() instanceof MapScreen);
        assertTrue(StationRepository.INSTANCE.listeners.contains(host.top()));
        assertTrue(host.template.loading);
        assertEquals("Harita", host.template.title.toString());
    }

    @Test
    public void mapListsNearestStationsAndOpensMenus() throws Exception {
        loadedMap();
        // Twelve rows; the first is the station nearest the default location, hence ≈ 0.0 km.
        assertEquals(12, host.template.itemList.items.size());
        Row first = host.template.itemList.items.get(0);
        assertEquals("Kızılay Meydanı", first.title.toString());
        assertEquals("[AC: 2 | DC: 1 - Müsait, ≈ 0.0 km]", first.texts.toString());
        List<Action> menu = host.template.actionStrip.getActions();
        assertEquals("[Favoriler, Filtre, Şarj Geçmişi]", List.of(menu.get(0).title, menu.get(1).title, menu.get(2).title).toString());
        // Each click pushes a screen over the current one, so the stack reads top first: history,
        // filter, favorites, map.
        for (Action action : menu) host.click(action);
        List<Class<?>> stack = new ArrayList<>();
        for (Screen screen : host.context.screenManager.stack) stack.add(screen.getClass());
        assertEquals(List.of(ChargeHistoryScreen.class, FilterScreen.class, FavoritesScreen.class, MapScreen.class), stack);
    }

    @Test
    public void backClosesMenusAndKeepsMap() throws Exception {
        MapScreen map = loadedMap();
        // Opening a menu and backing out of it twice must leave the map as the only repository
        // listener, so closed screens unregister themselves.
        for (int menu = 0; menu < 2; menu++) {
            host.click(host.template.actionStrip.getActions().get(menu));
            host.click(host.template.headerAction);
        }
        idle();
        assertEquals(List.of(map), StationRepository.INSTANCE.listeners);
        Template shown = host.template;
        // Back on the map itself does nothing: the same screen stays on top and no new template is
        // produced.
        host.click(shown.headerAction);
        idle();
        assertSame(map, host.top());
        assertSame(shown, host.template);
    }

    @Test
    public void stationRowShowsDetail() throws Exception {
        openStationDetail();
        Template detail = host.template;
        assertEquals("İstasyon Detayı", detail.title.toString());
        assertEquals(List.of("Kızılay Meydanı", "AC soket", "DC soket", "Cihazlar ve Soketler"), titles(detail));
        assertEquals("[Atatürk Blv. No:1, Çankaya/Ankara]", row(detail, "Kızılay Meydanı").texts.toString());
        assertEquals("[2]", row(detail, "AC soket").texts.toString());
        assertEquals("[1]", row(detail, "DC soket").texts.toString());
        // The navigate action's icon resource is compared by its raw id.
        assertEquals(0x7f080079, detail.actions.get(0).icon.icon.resId);
    }

    @Test
    public void devicesListSocketsOrNothingFound() throws Exception {
        openDevices();
        assertEquals(List.of("• Cihaz 1", "CCS2", "Type 2 Soket", "• Cihaz 2", "Type 2 Kablo"), titles(host.template));
        assertEquals("[Durum: Müsait - Güç: 180 - Fiyat: 11,99 TL/kWh]", row(host.template, "CCS2").texts.toString());

        // A station id with no device records yields a single placeholder row instead of an empty
        // list.
        ChargeStation unknown = new ChargeStation("unknown-station-0", "Yok", 39, 32, "", 0, 0, "");
        host.context.screenManager.push(new StationDetailScreen(host.context, unknown));
        idle();
        await(() -> !((StationDetailScreen) host.top()).loading && host.template.itemList != null);
        assertEquals(List.of("Kayıt bulunamadı"), titles(host.template));
    }

    @Test
    public void socketRowShowsSocketDetail() throws Exception {
        openDevices();
        click("CCS2");
        assertEquals("Soket Detayları", host.template.title.toString());
        List<String> lines = new ArrayList<>();
        // Each row is flattened to its title and first text to compare the socket fields in order.
        for (Row row : host.template.itemList.items) lines.add(row.title + ": " + row.texts.get(0));
        assertEquals(List.of("Bağlantı Tipi: CCS2", "Güç Tipi: DC", "Durum: Müsait", "Güç: 180",
                "Fiyat: 11,99 TL/kWh", "Rezervasyon Ücreti: 25 TL", "Park Ücreti: Ücretsiz"), lines);
    }

    @Test
    public void navigateAsksHostThenFallsBack() throws Exception {
        openStationDetail();
        Action navigate = host.template.actions.get(0);
        // With a host dispatcher present the click asks the host to navigate, recorded in
        // startedApps with a geo URI built from the station's coordinates.
        host.click(navigate);
        Intent asked = host.startedApps.get(0);
        assertEquals("androidx.car.app.action.NAVIGATE", asked.getAction());
        assertEquals("geo:39.9208,32.8541?q=39.9208,32.8541", asked.getDataString());

        // Without a host the screen starts an activity aimed at a fixed maps package with a
        // navigation URI.
        host.context.hostDispatcher.host = null;
        host.click(navigate);
        Intent maps = shadowOf(app).getNextStartedActivity();
        assertEquals("com.google.android.apps.maps", maps.getPackage());
        assertEquals("google.navigation:q=39.9208,32.8541&mode=d", maps.getDataString());

        // Once unresolvable activities fail and only a generic geo viewer is registered, the
        // package-bound intent cannot start, and the screen falls back to a plain VIEW intent with
        // no package.
        shadowOf(app).checkActivities(true);
        Intent geo = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:39.9208,32.8541?q=39.9208,32.8541"));
        ResolveInfo viewer = new ResolveInfo();
        viewer.activityInfo = new ActivityInfo();
        viewer.activityInfo.packageName = "com.example.maps";
        viewer.activityInfo.name = "Viewer";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(geo, viewer);
        host.click(navigate);
        Intent plain = shadowOf(app).getNextStartedActivity();
        assertNull(plain.getPackage());
        assertEquals(geo.getDataString(), plain.getDataString());
    }

    @Test
    public void favoritesListSavedStations() throws Exception {
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit()
                .putString("flutter.FAVORITE_STATIONS", "x![\"konya-meram-0012\",\"ankara-esenboga-08\"]").commit();
        clickMenu(0);
        assertEquals(List.of("Esenboğa Havalimanı", "Konya Meram"), titles(host.template));
        assertEquals("[AC: 0 | DC: 2 - Müsait, ≈ 31.2 km]", row(host.template, "Esenboğa Havalimanı").texts.toString());
        click("Esenboğa Havalimanı");
        assertEquals("İstasyon Detayı", host.template.title.toString());
        assertEquals("Esenboğa Havalimanı", host.template.itemList.items.get(0).title.toString());
    }

    @Test
    public void filtersToggleAtOnceAndFilterMapAfterDelay() throws Exception {
        clickMenu(1);
        // Each toggle row starts with ○ and turns to ✓ as soon as it is clicked.
        assertEquals(List.of("İşaretli İstasyonları Göster", "○ Uygun İstasyonları Göster", "Soket Tipi Seç", "○ DC CSS",
                "○ AC Type 2 Soketli", "○ AC Type 2 Kablolu", "DC Şarj Hızı (kW)", "○ 180 kWh ve üzeri"), titles(host.template));
        click("○ DC CSS");
        click("○ Uygun İstasyonları Göster");
        click("○ 180 kWh ve üzeri");
        assertTrue(titles(host.template).containsAll(List.of("✓ DC CSS", "✓ Uygun İstasyonları Göster", "✓ 180 kWh ve üzeri")));
        // Filtering waits 1500 ms after the last toggle: at 1499 ms nothing has been requested,
        // and one more millisecond starts the request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(StationRepository.INSTANCE.filteredStations);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        await(() -> StationRepository.INSTANCE.filteredStations != null);
        // The map sits at the bottom of the stack, so getLast reads its template with the filtered
        // stations.
        Template map = host.context.screenManager.stack.getLast().onGetTemplate();
        assertEquals(List.of("Kızılay Meydanı", "Esenboğa Havalimanı", "İstanbul Maslak"), titles(map));
    }

    @Test
    public void historyAsksLoginThenListsCharges() throws Exception {
        openHistory();
        // Without a stored GUID history shows only a login prompt row.
        assertEquals(List.of("Giriş Yapılmadı"), titles(host.template));
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.GUID", "user-1").commit();
        // Invalidating after saving the GUID makes the screen fetch the charges for that user.
        host.top().invalidate();
        idle();
        assertEquals(List.of("Kızılay Meydanı", "Ankamall AVM", "Esenboğa Havalimanı"), titles(host.template));
        assertEquals("[12.12.2026 • 14:05 • Ödendi • 388,48 TL]", host.template.itemList.items.get(0).texts.toString());
    }

    @Test
    public void historyRowShowsChargeDetail() throws Exception {
        app.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString("flutter.GUID", "user-1").commit();
        openHistory();
        click("Kızılay Meydanı");
        Template detail = host.template;
        assertEquals("Şarj Detayı", detail.title.toString());
        assertEquals(List.of("Kızılay Meydanı", "Bilgiler", "Teknik", "Ücret", "Fiyat Detayları", "Enerji", "Enerji Tutarı",
                "Rezervasyon", "Park", "İndirim", "KDV", "Fatura"), titles(detail));
        assertEquals("[Ödendi • 12.12.2026 • 14:05]", row(detail, "Bilgiler").texts.toString());
        assertEquals("[Güç Tipi: DC • Bağlantı: CCS2 • Güç: 32,4 kWh]", row(detail, "Teknik").texts.toString());
        assertEquals("[Birim: 11,99 TL/kWh • Toplam: 388,48 TL]", row(detail, "Ücret").texts.toString());

        host.click(detail.headerAction);
        idle();
        click("Ankamall AVM");
        // The second charge has no Fatura row, so that row depends on the charge's data.
        assertFalse(titles(host.template).contains("Fatura"));
    }
}
