/*
 * Shows a charging station's devices and their connectors. The first template build sends a
 * GET_LOCATION_DEVICES request for the station id. While loading stays true, the screen shows a
 * loading list titled with the station name. After that, each device in devices becomes a heading
 * row followed by one browsable row per connector, and clicking a connector row pushes a
 * DetailScreen with that connector's data.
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
import app.callbacks.Callback;

import java.util.ArrayList;
import java.util.HashMap;

/** Lists the devices of a charging station together with their connectors. */
public final class StationDetailScreen extends Screen {

    public final ChargeStation station;

    /**
     * loading selects the loading template, and devices is read only once loading is false.
     */
    public boolean loading = true;
    public boolean fetching = true;
    public ArrayList<StationGroup> devices = new ArrayList<>();

    public StationDetailScreen(CarContext carContext, ChargeStation station) {
        super(carContext);
        this.station = station;
    }

    @Override
    public final Template onGetTemplate() {
        // onGetTemplate() runs on every template rebuild. Clearing the flag before the request keeps later
        // rebuilds from repeating it, even if the request fails.
        if (fetching) {
            fetching = false; // request the device list only once
            HashMap<String, Object> params = new HashMap<>();
            params.put("TMP_GUID", station.id);
            params.put("IS_ROAMING", 0);
            // The station id is sent as TMP_GUID with IS_ROAMING set to 0, and this screen is
            // handed to the Callback with kind 29.
            ApiClient.request("GET_LOCATION_DEVICES/GET_DEVICE_LIST", params, new Callback(29, this));
        }

        if (loading) {
            ListTemplate.Builder builder = new ListTemplate.Builder();
            builder.setTitle(station.name);
            builder.setHeaderAction(Action.BACK);
            builder.loading = true;
            return builder.build();
        }

        ItemList.Builder builder = new ItemList.Builder();
        // An empty device list after loading shows one "not found" row instead of an empty list.
        if (devices.isEmpty()) {
            Row.Builder row = new Row.Builder();
            row.setTitle("Kayıt bulunamadı");
            row.addText("Bu istasyonda cihaz/soket bilgisi yok.");
            builder.items.add(row.build());
        } else {
            for (StationGroup device : devices) {
                Row.Builder deviceRow = new Row.Builder();
                deviceRow.setTitle("• " + valueOrDefault(device.name, "Cihaz"));
                builder.items.add(deviceRow.build());

                for (ConnectorInfo connector : device.connectors) {
                    String title = valueOrDefault(connector.type, "Bağlantı tipi bilinmiyor");
                    String detail = "Durum: " + valueOrDefault(connector.status, "Bilinmiyor")
                            + " - Güç: " + valueOrDefault(connector.power, "Bilinmiyor")
                            + " - Fiyat: " + valueOrDefault(connector.price, "Bilinmiyor");

                    Row.Builder row = new Row.Builder();
                    row.setTitle(title);
                    row.addText(detail);
                    row.browsable = true;
                    // NavigateClickListener kind 0 pushes a DetailScreen carrying this connector's
                    // data map.
                    row.onClickDelegate = OnClickDelegateImpl.create(new NavigateClickListener(this, connector, 0));
                    builder.items.add(row.build());
                }
            }
        }

        ListTemplate.Builder templateBuilder = new ListTemplate.Builder();
        templateBuilder.setTitle("Cihaz / Soket");
        templateBuilder.setHeaderAction(Action.BACK);
        templateBuilder.itemList = builder.build();
        templateBuilder.sectionedLists.clear();
        return templateBuilder.build();
    }

    /**
     * Returns the trimmed value, or the fallback when the value is null, blank or the text "null"
     * in any letter case. For example, " 22 kW " gives "22 kW", and "NULL" gives the fallback.
     */
    public static String valueOrDefault(String value, String fallback) {
        if (value == null) return fallback;
        String trimmed = value.trim();
        return (trimmed.isEmpty() || "null".equalsIgnoreCase(trimmed)) ? fallback : trimmed;
    }
}
