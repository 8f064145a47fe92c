// Stand-in for androidx.car.app.utils.RemoteUtils: runs a call to the host, turning its failure into an exception.
package androidx.car.app.utils;

import android.os.RemoteException;

public final class RemoteUtils {
    public interface RemoteCall {
        void call() throws RemoteException;
    }

    /** Runs the named host call; throws when the host cannot take it. */
    public static void dispatchCallToHost(String name, RemoteCall call) {
        try {
            call.call();
        } catch (RemoteException e) {
            throw new IllegalStateException("Host call " + name + " failed", e);
        }
    }
}
