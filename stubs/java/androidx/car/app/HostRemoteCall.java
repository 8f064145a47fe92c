// Stand-in for a remote call of androidx.car.app.CarContext: sends one call through the HostDispatcher.
package androidx.car.app;

import android.os.RemoteException;

import androidx.car.app.utils.RemoteUtils;

public final class HostRemoteCall implements RemoteUtils.RemoteCall {
    public final HostDispatcher dispatcher;
    public final String hostType;
    public final String method;
    public final HostCall call;
    public final int kind;

    public HostRemoteCall(HostDispatcher dispatcher, String hostType, String method, HostCall call, int kind) {
        this.dispatcher = dispatcher;
        this.hostType = hostType;
        this.method = method;
        this.call = call;
        this.kind = kind;
    }

    @Override
    public void call() throws RemoteException {
        dispatcher.dispatch(hostType, method, call);
    }
}
