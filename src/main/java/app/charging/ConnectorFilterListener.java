package app.charging;

import androidx.car.app.model.OnClickListener;

/** Listener that toggles a connector type filter onClick */
public final class ConnectorFilterListener implements OnClickListener {
    public final int kind;
    public final FilterScreen screen;

    public ConnectorFilterListener(FilterScreen screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        // Kinds 0 and 1 toggle DC_CSS and AC_TYPE2, and any other value toggles AC_CABLE. The
        // toggle comes before scheduleRefresh, so a rebuild it triggers reads the new state.
        switch (kind) {
            case 0: // DC CSS toggle
                FilterScreen.toggleConnector(FilterScreen.DC_CSS);
                screen.scheduleRefresh();
                break;
            case 1: // AC Type 2 socket toggle
                FilterScreen.toggleConnector(FilterScreen.AC_TYPE2);
                screen.scheduleRefresh();
                break;
            default: // AC Type 2 cable toggle
                FilterScreen.toggleConnector(FilterScreen.AC_CABLE);
                screen.scheduleRefresh();
                break;
        }
    }
}
