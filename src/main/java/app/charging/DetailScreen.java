/*
 * Builds a read-only detail list for one of three kinds of data, chosen by mode. Mode 0 reads a
 * charge record map. It always shows a title row, then adds info, technical, cost, price-detail
 * and invoice rows only when they have something to show. Mode 1 always shows seven labelled rows
 * from a socket HashMap, with "-" for missing keys. Other modes show a ChargeStation's name,
 * address and AC/DC socket counts. They also add a browsable row and a blue floating action, which
 * pass 0 and 1 to StationActionListener. The helpers turn missing values into "-" and then skip
 * them when joining text, so empty fields add no rows.
 */
package app.charging;

import androidx.car.app.CarContext;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.CarColor;
import androidx.car.app.model.CarIcon;
import androidx.car.app.model.ItemList;
import androidx.car.app.model.ListTemplate;
import androidx.car.app.model.OnClickDelegateImpl;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;
import androidx.car.app.model.constraints.CarIconConstraints;
import androidx.core.graphics.drawable.IconCompat;

import app.constraints.ActionStore;
import app.constraints.ColorStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

// ════════════════════════════════════════════════════════════════════════════
//  Ortak Detay Ekranı
// ════════════════════════════════════════════════════════════════════════════
public final class DetailScreen extends Screen {

    /**
     * Selects both the layout built in onGetTemplate() and the type data must have: 0 needs a Map, 1 needs a
     * HashMap, and any other value needs a ChargeStation.
     */
    public final int mode;
    /**
     * Not copied; the screen reads it again on each onGetTemplate().
     */
    public final Object data;

    public DetailScreen(CarContext carContext, Object data, int mode) {
        super(carContext);
        this.mode = mode;
        this.data = data;
    }

    /** data: mod 0'da şarj kaydı Map'i, mod 1'de soket HashMap'i, diğerlerinde ChargeStation. */
    @Override
    public final Template onGetTemplate() {
        switch (mode) {
            case 0:
                // Unchecked cast; a data object that is not a Map fails here.
                Map<String, Object> m = (Map<String, Object>) data;
                String locationName = valueOrDash(m.get("LOCATION_NAME"));
                String locationAddress = valueOrDash(m.get("LOCATION_ADRESS"));
                String payStatus = valueOrDash(m.get("PAY_STATUS"));
                String useDate = valueOrDash(m.get("USE_DATE"));
                String useTime = valueOrDash(m.get("USE_TIME"));
                String powerType = valueOrDash(m.get("POWER_TYPE"));
                String connectorType = valueOrDash(m.get("CONNECTOR_TYPE"));
                String usePower = valueOrDash(m.get("USE_POWER"));
                String price = valueOrDash(m.get("PRICE"));
                String amount = valueOrDash(m.get("AMOUNT"));
                // The text of SHOW_PDF is parsed, so Integer 1 and "1" both give 1. Text such as
                // "1.0" or "yes" fails to parse and leaves showPdf at 0, which hides the invoice
                // row.
                Object showPdfValue = m.get("SHOW_PDF");
                int showPdf = 0;
                if (showPdfValue != null) {
                    try { showPdf = Integer.parseInt(String.valueOf(showPdfValue)); } catch (Exception ignored) {}
                }
                ItemList.Builder chargeListBuilder = new ItemList.Builder();
                Row.Builder mainRb = new Row.Builder();
                mainRb.setTitle(locationName);
                // The title row is always added; a missing address becomes empty text instead of
                // "-".
                mainRb.addText(locationAddress.equals("-") ? "" : locationAddress);
                chargeListBuilder.items.add(mainRb.build());
                // This row is skipped only when all three values are "-". Example: with only the
                // time present, the row text is just the time.
                String infoLine = joinWithBullets(payStatus, useDate, useTime);
                if (!infoLine.isEmpty()) {
                    Row.Builder infoRb = new Row.Builder();
                    infoRb.setTitle("Bilgiler");
                    infoRb.addText(infoLine);
                    chargeListBuilder.items.add(infoRb.build());
                }
                // Missing parts drop out entirely. Example: power type "DC", connector "-" and
                // power "50" give "Güç Tipi: DC • Güç: 50".
                String technicalLine = joinWithBullets(formatLabeledValue("Güç Tipi", powerType), formatLabeledValue("Bağlantı", connectorType), formatLabeledValue("Güç", usePower));
                if (!technicalLine.isEmpty()) {
                    Row.Builder technicalRb = new Row.Builder();
                    technicalRb.setTitle("Teknik");
                    technicalRb.addText(technicalLine);
                    chargeListBuilder.items.add(technicalRb.build());
                }
                String costLine = joinWithBullets(formatLabeledValue("Birim", price), formatLabeledValue("Toplam", amount));
                if (!costLine.isEmpty()) {
                    Row.Builder costRb = new Row.Builder();
                    costRb.setTitle("Ücret");
                    costRb.addText(costLine);
                    chargeListBuilder.items.add(costRb.build());
                }
                Object priceDetailsValue = m.get("PRICE_CONTENTS");
                // Needs a non-empty List. The header row goes in first, then one row per entry,
                // read by KEY and VALUE.
                if (priceDetailsValue instanceof List && !((List<?>) priceDetailsValue).isEmpty()) {
                    Row.Builder priceHeaderRb = new Row.Builder();
                    priceHeaderRb.setTitle("Fiyat Detaylar\u0131");
                    priceHeaderRb.addText("Ayr\u0131nt\u0131lar");
                    chargeListBuilder.items.add(priceHeaderRb.build());
                    List<Map<?, ?>> priceDetails = (List<Map<?, ?>>) priceDetailsValue;
                    int shownItems = 0;
                    for (Map<?, ?> detailMap : priceDetails) {
                        // Caps the detail rows at six; later entries are dropped with no "more"
                        // row.
                        if (shownItems >= 6) {
                            break;
                        }
                        String detailKey = valueOrDash(detailMap.get("KEY"));
                        String detailValue = valueOrDash(detailMap.get("VALUE"));
                        Row.Builder detailRb = new Row.Builder();
                        detailRb.setTitle(detailKey);
                        detailRb.addText(detailValue);
                        chargeListBuilder.items.add(detailRb.build());
                        shownItems++;
                    }
                }
                // Only an exact 1 adds the invoice row; the row itself has no click handler.
                if (showPdf == 1) {
                    Row.Builder pdfRowRb = new Row.Builder();
                    pdfRowRb.setTitle("Fatura");
                    pdfRowRb.addText("Mobil uygulamadan görüntüleyebilirsiniz");
                    chargeListBuilder.items.add(pdfRowRb.build());
                }
                ListTemplate.Builder chargeTb = new ListTemplate.Builder();
                chargeTb.setTitle("\u015earj Detay\u0131");
                chargeTb.setHeaderAction(Action.BACK);
                chargeTb.itemList = chargeListBuilder.build();
                chargeTb.sectionedLists.clear();
                return chargeTb.build();

            case 1:
                // Unlike valueOrDash, getStringOrDash neither trims nor maps the text "null". An
                // empty string turns into "-" only later, in buildRow.
                String connectorType_socket = getStringOrDash("CONNECTOR_TYPE");
                String powerType_socket = getStringOrDash("POWER_TYPE");
                String socketStatus = getStringOrDash("SOCKET_STATUS_TXT");
                String power_socket = getStringOrDash("POWER");
                String price_socket = getStringOrDash("PRICE");
                String reservationPrice = getStringOrDash("RESERVATION_PRICE");
                String parkingPrice = getStringOrDash("PARKING_PRICE");
                ItemList.Builder socketListBuilder = new ItemList.Builder();
                // All seven rows are added whether or not their values are present.
                socketListBuilder.items.add(buildRow("Ba\u011flant\u0131 Tipi", connectorType_socket));
                socketListBuilder.items.add(buildRow("G\u00fc\u00e7 Tipi", powerType_socket));
                socketListBuilder.items.add(buildRow("Durum", socketStatus));
                socketListBuilder.items.add(buildRow("G\u00fc\u00e7", power_socket));
                socketListBuilder.items.add(buildRow("Fiyat", price_socket));
                socketListBuilder.items.add(buildRow("Rezervasyon \u00dccreti", reservationPrice));
                socketListBuilder.items.add(buildRow("Park \u00dccreti", parkingPrice));
                ListTemplate.Builder socketTb = new ListTemplate.Builder();
                socketTb.setTitle("Soket Detaylar\u0131");
                socketTb.setHeaderAction(Action.BACK);
                socketTb.itemList = socketListBuilder.build();
                socketTb.sectionedLists.clear();
                return socketTb.build();

            default:
                ItemList.Builder stationListBuilder = new ItemList.Builder();
                // Unchecked cast; any mode other than 0 or 1 needs a ChargeStation here.
                ChargeStation st = (ChargeStation) data;

                Row.Builder titleRow = new Row.Builder();
                titleRow.setTitle(st.name);
                titleRow.addText(st.address);
                stationListBuilder.items.add(titleRow.build());

                Row.Builder acRow = new Row.Builder();
                acRow.setTitle("AC soket");
                acRow.addText(String.valueOf(st.acSockets));
                stationListBuilder.items.add(acRow.build());

                Row.Builder dcRow = new Row.Builder();
                dcRow.setTitle("DC soket");
                dcRow.addText(String.valueOf(st.dcSockets));
                stationListBuilder.items.add(dcRow.build());

                Row.Builder socketRowBuilder = new Row.Builder();
                socketRowBuilder.setTitle("Cihazlar ve Soketler");
                socketRowBuilder.browsable = true;
                // Mode 0 goes to the browsable socket row, and mode 1 goes to the floating action
                // below.
                socketRowBuilder.onClickDelegate = OnClickDelegateImpl.create(new StationActionListener(this, 0));
                stationListBuilder.items.add(socketRowBuilder.build());

                // Validating the icon against both the unconstrained and the default icon rules
                // makes an unsupported icon throw before it is used.
                IconCompat compat = IconCompat.createWithResource(carContext, 0x7f080079);
                CarIconConstraints.UNCONSTRAINED.checkSupportedIcon(compat);
                CarIcon icon = new CarIcon(compat, null, 1);
                Action.Builder fabBuilder = new Action.Builder();
                CarIconConstraints.DEFAULT.validateOrThrow(icon);
                fabBuilder.icon = icon;
                CarColor fabColor = CarColor.BLUE;
                ColorStore colorConstraints = ColorStore.DEFAULT;
                // The color is checked for null and validated before it is set on the action.
                Objects.requireNonNull(fabColor);
                colorConstraints.validate(fabColor);
                fabBuilder.backgroundColor = fabColor;
                fabBuilder.onClickDelegate = OnClickDelegateImpl.create(new StationActionListener(this, 1));
                Action fab = fabBuilder.build();

                ListTemplate.Builder listTb = new ListTemplate.Builder();
                listTb.setTitle("\u0130stasyon Detay\u0131");
                listTb.setHeaderAction(Action.BACK);
                // A copy with the floating action added is validated first, so the builder's own
                // list changes only after the check returns.
                ArrayList actions = listTb.actions;
                ArrayList checkedActions = new ArrayList<>(actions);
                checkedActions.add(fab);
                ActionStore.LIST_ACTIONS.validate(checkedActions);
                actions.add(fab);
                listTb.itemList = stationListBuilder.build();
                // Clearing sectionedLists leaves itemList as the only content passed to build().
                listTb.sectionedLists.clear();
                return listTb.build();
        }
    }

    // ── Yardımcı Metodlar ───────────────────────────────────────────────────

    public String getStringOrDash(String key) {
        // Works only when data is a HashMap, which is true only in mode 1.
        Object val = ((HashMap) data).get(key);
        return val == null ? "-" : String.valueOf(val);
    }

    /**
     * Skips null, blank and "-" values, trims the rest and joins them with " • ". Example: ("A",
     * null, " ", "-", " B ") gives "A • B", and all-missing input gives "".
     */
    public static String joinWithBullets(String... values) {
        StringBuilder sb = new StringBuilder();
        for (String value : values) {
            if (value == null) continue;
            String trimmed = value.trim();
            if (trimmed.isEmpty() || trimmed.equals("-")) continue;
            if (sb.length() > 0) {
                sb.append(" \u2022 ");
            }
            sb.append(trimmed);
        }
        return sb.toString();
    }

    /**
     * Returns "" for a missing value so joinWithBullets drops it. The value must be non-null;
     * valueOrDash output always meets this.
     */
    public static String formatLabeledValue(String label, String value) {
        String trimmed = value.trim();
        if (trimmed.isEmpty() || trimmed.equals("-")) return "";
        return label + ": " + trimmed;
    }

    /**
     * Only an exactly empty value becomes "-"; spaces are kept as they are.
     */
    public static Row buildRow(String title, String value) {
        Row.Builder rowBuilder = new Row.Builder();
        rowBuilder.setTitle(title);
        rowBuilder.addText(value.isEmpty() ? "-" : value);
        return rowBuilder.build();
    }

    /**
     * Maps null, blank text and "null" in any case to "-"; other values come back trimmed.
     */
    public static String valueOrDash(Object value) {
        if (value == null) return "-";
        String s = String.valueOf(value).trim();
        return (s.isEmpty() || "null".equalsIgnoreCase(s)) ? "-" : s;
    }
}
