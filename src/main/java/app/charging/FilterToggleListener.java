package app.charging;

import androidx.car.app.model.OnClickListener;

/** Toggles one of the boolean station filters and schedules a refresh of the filter screen. */
public final class FilterToggleListener implements OnClickListener {
    public final int kind;
    public final FilterScreen screen;
    public final StationRepository state;

    public FilterToggleListener(FilterScreen screen, StationRepository state, int kind) {
        this.screen = screen;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void onClick() {
        switch (kind) {
            case 0: { // "Uygun İstasyonları Göster" toggle
                // Kind 0 flips state.onlyAvailable and any other kind flips state.highPowerOnly. These back
                // the two filter checkboxes of FilterScreen, and the refresh runs after the flip.
                this.state.onlyAvailable = !this.state.onlyAvailable;
                screen.scheduleRefresh();
                break;
            }
            default: { // charging speed filter toggle
                this.state.highPowerOnly = !this.state.highPowerOnly;
                screen.scheduleRefresh();
                break;
            }
        }
    }
}
