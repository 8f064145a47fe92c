package app.charging;

import androidx.car.app.Screen;
import androidx.car.app.ScreenManager;
import androidx.car.app.model.OnClickListener;

import java.util.HashMap;
import java.util.Map;

/**
 * Pushes a {@link DetailScreen} for the clicked item.
 * The kind selects the screen the click comes from and the payload passed on.
 */
public final class NavigateClickListener implements OnClickListener {
    public final int kind;
    public final Screen screen;
    public final Object payload;

    /**
     * kind must match the concrete type of screen, because onClick casts screen by kind and a
     * mismatch throws ClassCastException.
     */
    public NavigateClickListener(Screen screen, Object payload, int kind) {
        this.screen = screen;
        this.payload = payload;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        // Kinds 0, 1 and 2 come from StationDetailScreen, FavoritesScreen and ChargeHistoryScreen;
        // every other value comes from MapScreen. The payload type and the last DetailScreen
        // argument differ by source.
        switch (kind) {
            case 0:
                { // connector row of StationDetailScreen
                    StationDetailScreen s = (StationDetailScreen) screen;
                    ScreenManager manager = s.getScreenManager();
                    // payload must be a ConnectorInfo here, and only its data map is handed on.
                    HashMap data = ((ConnectorInfo) payload).data;
                    manager.push(new DetailScreen(s.carContext, data, 1));
                    break;
                }
            case 1:
                { // station row of FavoritesScreen
                    Screen s = (FavoritesScreen) screen;
                    ScreenManager manager = s.getScreenManager();
                    ChargeStation station = (ChargeStation) payload;
                    manager.push(new DetailScreen(s.carContext, station, 2));
                    break;
                }
            case 2:
                {
                    Screen s = (ChargeHistoryScreen) screen;
                    ScreenManager manager = s.getScreenManager();
                    Map data = (Map) payload;
                    manager.push(new DetailScreen(s.carContext, data, 0));
                    break;
                }
            default:
                {
                    Screen s = (MapScreen) screen;
                    ScreenManager manager = s.getScreenManager();
                    ChargeStation station = (ChargeStation) payload;
                    manager.push(new DetailScreen(s.carContext, station, 2));
                    break;
                }
        }
    }
}
