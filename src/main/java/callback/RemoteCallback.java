package callback;

import android.os.IInterface;

/** A callback that may live in this process or behind a binder. */
public interface RemoteCallback extends IInterface {
    String DESCRIPTOR = "callback.RemoteCallback";
}
