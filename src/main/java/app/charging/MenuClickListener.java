package app.charging;

import androidx.car.app.ScreenManager;
import androidx.car.app.model.OnClickListener;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** Ortak "Menu" listener'ı — Favoriler, Filtre, Şarj Geçmişi */
public final class MenuClickListener implements OnClickListener {

    /**
     * 0 opens favorites and 1 opens the filter. Any other value, including the 2 that MapScreen
     * passes, opens the charge history.
     */
    public final int actionType;
    public final MapScreen screen;

    public MenuClickListener(MapScreen screen, int actionType) {
        this.actionType = actionType;
        this.screen = screen;
    }

    @Override
    public final void onClick() {
        switch (actionType) {
            case 0:
                ScreenManager sm;
                sm = screen.getScreenManager();
                FavoritesScreen fav = new FavoritesScreen(screen.carContext);
                // The screen is marked to load and added to the repository listeners before it is
                // pushed; it leaves them when it is popped.
                fav.needsLoad = true;
                StationRepository.INSTANCE.listeners.add(fav);
                fav.getLifecycle().addObserver((LifecycleEventObserver) (owner, event) -> {
                    if (event == Lifecycle.Event.ON_DESTROY) StationRepository.INSTANCE.listeners.remove(fav);
                });
                sm.push(fav);
                break;
            case 1:
                screen.getScreenManager().push(new FilterScreen(screen.carContext));
                break;
            default:
                screen.getScreenManager().push(new ChargeHistoryScreen(screen.carContext));
                break;
        }
    }
}
