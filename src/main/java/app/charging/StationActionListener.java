/*
 * Turns a click on a detail screen either into pushing a StationDetailScreen for the screen's
 * station or into a navigation request to that station's coordinates. Navigation is first asked of
 * the car host through a startCarApp remote call that carries a NAVIGATE intent with a geo: URI.
 * If that throws, a Google Maps navigation intent is tried, then a plain geo: view intent, and a
 * failure of the last one is swallowed.
 */
package app.charging;

import android.content.Intent;
import android.net.Uri;

import androidx.car.app.CarContext;
import androidx.car.app.HostCall;
import androidx.car.app.HostRemoteCall;
import androidx.car.app.model.OnClickListener;
import androidx.car.app.utils.RemoteUtils;

/**
 * Named click listener for DetailScreen actions.
 * Action 0 opens the station details; any other action starts navigation.
 */
public final class StationActionListener implements OnClickListener {
    public final int actionType;
    public final DetailScreen screen;

    public StationActionListener(DetailScreen screen, int actionType) {
        this.actionType = actionType;
        this.screen = screen;
    }

    /**
     * The screen's data must be a ChargeStation in both branches, or the cast throws.
     */
    @Override
    public final void onClick() {
        switch (actionType) {
            case 0: {
                screen.getScreenManager().push(new StationDetailScreen(screen.carContext, (ChargeStation) screen.data));
                break;
            }
            default: {
                CarContext ctx = screen.carContext;
                ChargeStation s = (ChargeStation) screen.data;
                try {
                    Intent navIntent = new Intent("androidx.car.app.action.NAVIGATE");
                    // For latitude 41.0 and longitude 29.0 the URI is geo:41.0,29.0?q=41.0,29.0,
                    // with the coordinates repeated as the query.
                    navIntent.setData(Uri.parse("geo:" + s.latitude + "," + s.longitude + "?q=" + s.latitude + "," + s.longitude));
                    HostCall carApp = new HostCall(3, navIntent);
                    // Only an exception escaping this dispatch leads to the fallbacks below.
                    RemoteUtils.dispatchCallToHost("startCarApp", new HostRemoteCall(ctx.hostDispatcher, "car", "startCarApp", carApp, 0));
                } catch (Exception navEx) {
                    // Fall back to Google Maps, then to any app handling geo: URIs
                    try {
                        Uri uri = Uri.parse("google.navigation:q=" + s.latitude + "," + s.longitude + "&mode=d");
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        intent.setPackage("com.google.android.apps.maps");
                        // NEW_TASK is set because the activity is started from a CarContext, not
                        // from an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        ctx.startActivity(intent);
                    } catch (Exception mapsEx) {
                        try {
                            Uri geoUri = Uri.parse("geo:" + s.latitude + "," + s.longitude + "?q=" + s.latitude + "," + s.longitude);
                            Intent geoIntent = new Intent("android.intent.action.VIEW", geoUri);
                            geoIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // If no app handles geo: either, the click does nothing.
                            ctx.startActivity(geoIntent);
                        } catch (Exception ignored) { }
                    }
                }
                break;
            }
        }
    }
}
