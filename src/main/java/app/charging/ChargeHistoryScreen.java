/*
 * Shows the signed-in user's charge history as a paged list. The first render clears loadPending
 * and sends the history request with a HistoryCallback built from 0 and this screen. While loading
 * stays true, only a loading template is built. After that, a blank or unreadable GUID in shared
 * preferences replaces the list with a sign-in notice. Otherwise, up to visibleCount rows are
 * shown, with 20 as the first page. ShowMoreClickListener raises visibleCount, and each row hands
 * its raw record map to NavigateClickListener.
 */
package app.charging;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import app.api.ApiClient;
import util.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

// ════════════════════════════════════════════════════════════════════════════
//  Şarj Geçmişi Ekranı
// ════════════════════════════════════════════════════════════════════════════
public final class ChargeHistoryScreen extends Screen {

    /**
     * 20 rows per page. ShowMoreClickListener uses it too.
     */
    static final int PAGE_SIZE = 20;

    /**
     * The flag is cleared before the request is sent, so later calls to onGetTemplate() do not send it again.
     */
    public boolean loadPending = true;
    /**
     * While true, onGetTemplate() returns only the loading template, whatever charges holds.
     */
    public boolean loading = true;
    /**
     * Record maps, one per past charge, read by key (LOCATION_NAME, USE_DATE, USE_TIME,
     * PAY_STATUS, AMOUNT).
     */
    public final ArrayList<Map<String, Object>> charges = new ArrayList<>();
    /**
     * Number of rows to show; 0 means the first page of PAGE_SIZE rows.
     */
    public int visibleCount = 0;

    public ChargeHistoryScreen(CarContext carContext) {
        super(carContext);
    }

    @Override
    public final Template onGetTemplate() {
        if (loadPending) {
            loadPending = false;
            loading = true;
            invalidate();
            ApiClient.request(
                    "HISTORY/GET_CHARGE_HISTORY",
                    new HashMap<>(),
                    new HistoryCallback(0, this)
            );
        }

        // The loading check comes before the GUID check, so the request above is sent even when
        // nobody is signed in.
        if (loading) {
            ListTemplate.Builder loadingTb = new ListTemplate.Builder();
            loadingTb.setTitle("\u015earj Ge\u00e7mi\u015fi");
            loadingTb.setHeaderAction(Action.BACK);
            loadingTb.loading = true;
            return loadingTb.build();
        }

        String guid = null;
        // Any exception while reading the preferences leaves guid null, which shows the sign-in
        // notice below.
        try {
            android.content.SharedPreferences prefs = carContext.getApplicationContext()
                    .getSharedPreferences("FlutterSharedPreferences", android.content.Context.MODE_PRIVATE);
            guid = prefs.getString("flutter.GUID", null);
        } catch (Exception ignored) {
        }

        // A GUID made only of spaces counts as missing.
        if (guid == null || guid.trim().isEmpty()) {
            ItemList.Builder loginListBuilder = new ItemList.Builder();
            Row.Builder loginRowBuilder = new Row.Builder();
            loginRowBuilder.setTitle("Giri\u015f Yap\u0131lmad\u0131");
            loginRowBuilder.addText("\u015earj ge\u00e7mi\u015fini g\u00f6rmek i\u00e7in l\u00fctfen giri\u015f yap\u0131n.");
            loginListBuilder.items.add(loginRowBuilder.build());

            ListTemplate.Builder loginTb = new ListTemplate.Builder();
            loginTb.setTitle("\u015earj Ge\u00e7mi\u015fi");
            loginTb.setHeaderAction(Action.BACK);
            loginTb.itemList = loginListBuilder.build();
            loginTb.sectionedLists.clear();
            return loginTb.build();
        }

        ItemList.Builder listBuilder = new ItemList.Builder();

        // An empty list gets a single "no records" row, with no click handler and no show-more
        // row.
        if (charges.isEmpty()) {
            Row.Builder emptyRowBuilder = new Row.Builder();
            emptyRowBuilder.setTitle("Kay\u0131t bulunamad\u0131");
            emptyRowBuilder.addText("\u015earj ge\u00e7mi\u015fi bo\u015f g\u00f6r\u00fcn\u00fcyor.");
            listBuilder.items.add(emptyRowBuilder.build());
        } else {
            // Example: 45 records and visibleCount 0 give end 20, and the show-more row says "25
            // kayıt daha". A visibleCount above the size is capped, so end never passes
            // charges.size().
            int end = Math.min(charges.size(), visibleCount > 0 ? visibleCount : PAGE_SIZE);
            for (int i = 0; i < end; i++) {
                Map<String, Object> charge = charges.get(i);
                String locationName = valueOrDash(charge.get("LOCATION_NAME"));
                String useDate = valueOrDash(charge.get("USE_DATE"));
                String useTime = valueOrDash(charge.get("USE_TIME"));
                String payStatus = valueOrDash(charge.get("PAY_STATUS"));
                String amount = valueOrDash(charge.get("AMOUNT"));
                // The builder holds date, time and pay status with bullets between them, and
                // Strings.concat receives it with another bullet and the amount. A missing field
                // shows as "-" because valueOrDash never returns an empty string.
                String subtitle = Strings.concat(new StringBuilder().append(useDate).append(" \u2022 ").append(useTime)
                        .append(" \u2022 ").append(payStatus), " \u2022 ", amount);

                Row.Builder rowBuilder = new Row.Builder();
                rowBuilder.setTitle(locationName);
                rowBuilder.addText(subtitle);
                rowBuilder.browsable = true;
                // The listener keeps the record map itself, not a copy of its values.
                rowBuilder.onClickDelegate = OnClickDelegateImpl.create(new NavigateClickListener(this, charge, 2));
                listBuilder.items.add(rowBuilder.build());
            }

            // Only added while records remain hidden; its listener starts the next page at end.
            if (end < charges.size()) {
                Row.Builder moreRowBuilder = new Row.Builder();
                moreRowBuilder.setTitle("Daha Fazla G\u00f6ster");
                moreRowBuilder.addText((charges.size() - end) + " kay\u0131t daha");
                moreRowBuilder.browsable = true;
                moreRowBuilder.onClickDelegate = OnClickDelegateImpl.create(new ShowMoreClickListener(this, end));
                listBuilder.items.add(moreRowBuilder.build());
            }
        }

        ListTemplate.Builder tb = new ListTemplate.Builder();
        tb.setTitle("\u015earj Ge\u00e7mi\u015fi");
        tb.setHeaderAction(Action.BACK);
        tb.itemList = listBuilder.build();
        // Clearing sectionedLists leaves itemList as the only content passed to build().
        tb.sectionedLists.clear();
        return tb.build();
    }

    /**
     * Maps null, blank text and the text "null" in any case to "-", and otherwise returns the
     * trimmed text. Example: "  12.5 " gives "12.5", and "NULL" gives "-".
     */
    public static String valueOrDash(Object value) {
        if (value == null) return "-";
        String s = String.valueOf(value).trim();
        return (s.isEmpty() || "null".equalsIgnoreCase(s)) ? "-" : s;
    }
}
