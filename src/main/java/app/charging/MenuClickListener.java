package app.charging;

import androidx.car.app.model.C_2;
import androidx.car.app.z_2;

/** Ortak "Menu" listener'ı — Favoriler, Filtre, Şarj Geçmişi */
public final class MenuClickListener implements C_2 {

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
            case 0x0:
                z_2 sm;
                sm = screen.c();
                FavoritesScreen fav = new FavoritesScreen(screen.a);
                // The screen is marked loading and added to the repository listeners before it is
                // pushed. Nothing here removes it from those listeners.
                fav.loading = true;
                StationRepository.INSTANCE.listeners.add(fav);
                sm.a(fav);
                break;
            case 0x1:
                screen.c().a(new FilterScreen(screen.a));
                break;
            default:
                screen.c().a(new ChargeHistoryScreen(screen.a));
                break;
        }
    }
}
