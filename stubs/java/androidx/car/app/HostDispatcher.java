// Stand-in for androidx.car.app.HostDispatcher: passes the app's calls to the connected car host.
package androidx.car.app;

import android.content.Intent;
import android.os.RemoteException;

public final class HostDispatcher {
    /** What a car host takes from the app. */
    public interface Host {
        void invalidate();

        void startCarApp(Intent intent);
    }

    /** The connected host; null when none is connected. */
    public Host host;

    public HostDispatcher(Host host) {
        this.host = host;
    }

    public void invalidate() {
        if (host != null) host.invalidate();
    }

    /** Runs a call on the host of the given type; fails when no host is connected. */
    public void dispatch(String hostType, String method, HostCall call) throws RemoteException {
        if (host == null) throw new RemoteException("No " + hostType + " host connected for " + method);
        call.run(host);
    }
}
