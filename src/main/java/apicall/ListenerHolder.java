package apicall;

import android.os.Handler;
import android.os.Looper;

/** Holds a listener with the looper its calls run on, and the key it is registered under. */
public final class ListenerHolder {
    public final ListenerHolderKey key;
    private final Object listener;
    private final Handler handler;

    public ListenerHolder(Looper looper, Object listener, String tag) {
        this.key = new ListenerHolderKey(listener, tag);
        this.listener = listener;
        this.handler = new Handler(looper);
    }

    /** Calls the listener through notifier on the holder's looper. */
    public void notifyListener(Notifier notifier) {
        handler.post(() -> notifier.notifyListener(listener));
    }

    public interface Notifier {
        void notifyListener(Object listener);
    }
}
