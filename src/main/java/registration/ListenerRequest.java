package registration;

import apicall.ListenerHolder;
import remotecalls.RemoteCall;

/** A listener registration: its holder, and the calls that add and remove it. */
public final class ListenerRequest {
    public final ListenerHolder holder;
    public final RemoteCall register;
    public final RemoteCall unregister;

    public ListenerRequest(ListenerHolder holder, RemoteCall register, RemoteCall unregister) {
        this.holder = holder;
        this.register = register;
        this.unregister = unregister;
    }
}
