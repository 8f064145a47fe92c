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
     * Both start true. fetching gates the one-time request, and loading keeps the list-less
     * template in place while true.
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
            ApiClient.request("GET_LOCATION_DEVICES/GET_DEVICE_LIST", params, new Callback(29, this));
        }

        // While loading, the template carries only the station name and a back action, with no
        // item list.
        if (loading) {
            ListTemplate.Builder builder = new ListTemplate.Builder();
            builder.c(station.name);
            builder.b(Action.BACK);
            builder.a = true;
            return builder.a();
        }

        ItemList.Builder builder = new ItemList.Builder();
        if (devices.isEmpty()) {
            Row.Builder row = new Row.Builder();
            row.c("Kayıt bulunamadı");
            row.a("Bu istasyonda cihaz/soket bilgisi yok.");
            builder.a.add(row.b());
        } else {
            // Each device adds a plain header row, followed by one clickable row per connector.
            for (StationGroup device : devices) {
                Row.Builder deviceRow = new Row.Builder();
                deviceRow.c("• " + valueOrDefault(device.name, "Cihaz"));
                builder.a.add(deviceRow.b());

                for (ConnectorInfo connector : device.stations) {
                    String title = valueOrDefault(connector.type, "Bağlantı tipi bilinmiyor");
                    String detail = "Durum: " + valueOrDefault(connector.status, "Bilinmiyor")
                            + " - Güç: " + valueOrDefault(connector.power, "Bilinmiyor")
                            + " - Fiyat: " + valueOrDefault(connector.price, "Bilinmiyor");

                    Row.Builder row = new Row.Builder();
                    row.c(title);
                    row.a(detail);
                    row.g = true;
                    // Kind 0 makes the listener cast this back to StationDetailScreen and open the
                    // connector's data.
                    row.e = OnClickDelegateImpl.create(new NavigateClickListener(this, connector, 0));
                    builder.a.add(row.b());
                }
            }
        }

        ListTemplate.Builder templateBuilder = new ListTemplate.Builder();
        templateBuilder.c("Cihaz / Soket");
        templateBuilder.b(Action.BACK);
        templateBuilder.b = builder.a();
        templateBuilder.c.clear();
        return templateBuilder.a();
    }

    /**
     * Null, blank or the text "null" in any case yields the fallback; other values are returned
     * trimmed. Example: " NULL " gives the fallback, and " 22 kW " gives "22 kW".
     */
    public static String valueOrDefault(String value, String fallback) {
        if (value == null) return fallback;
        String trimmed = value.trim();
        return (trimmed.isEmpty() || "null".equalsIgnoreCase(trimmed)) ? fallback : trimmed;
    }
}
