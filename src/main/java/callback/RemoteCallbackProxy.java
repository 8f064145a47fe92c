package callback;

import android.os.IBinder;

/** A callback reached through a binder of another process. */
public final class RemoteCallbackProxy implements RemoteCallback {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
