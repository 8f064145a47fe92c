/*
 * Static factory that checks listener, looper and tag for null in that order. It throws a
 * NullPointerException carrying the matching message at the first null, and otherwise builds a
 * ListenerHolder from the three values.
 */
package holders;

import android.os.Looper;

import apicall.ListenerHolder;
import checks.Checks;

public final class ListenerHolderFactory {
    private ListenerHolderFactory() {
    }

    public static ListenerHolder create(Looper looper, Object listener, String tag) {
        Checks.notNull("Listener must not be null", listener);
        Checks.notNull("Looper must not be null", looper);
        Checks.notNull("Listener type must not be null", tag);
        return new ListenerHolder(looper, listener, tag);
    }
}
