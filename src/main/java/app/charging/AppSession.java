package app.charging;

import android.content.Intent;

import androidx.car.app.Session;
import androidx.car.app.Screen;

/**
 * Araç uygulaması oturumu.
 */
public final class AppSession extends Session {
    /** The first screen: the map, set to load the stations and told when they arrive. */
    @Override
    public Screen onCreateScreen(Intent intent) {
        MapScreen screen = new MapScreen(getCarContext());
        screen.needsLoad = true;
        StationRepository.INSTANCE.listeners.add(screen);
        return screen;
    }
}
