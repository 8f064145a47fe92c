/*
 * Mutable builder whose fields are set directly before build is called. build checks register,
 * unregister and holder for null in that order, throwing at the first missing one, and wraps them
 * in a ListenerRequest.
 */
package registration;

import apicall.ListenerHolder;
import checks.Checks;
import remotecalls.RemoteCall;

public class ListenerRequestBuilder {
    public final int kind;
    public ListenerHolder holder;
    public RemoteCall register;
    public RemoteCall unregister;
    public int methodKey;

    public ListenerRequestBuilder(int kind) {
        this.kind = kind;
    }

    public ListenerRequest build() {
        Checks.notNull("Must set register function", register);
        Checks.notNull("Must set unregister function", unregister);
        Checks.notNull("Must set holder", holder);
        return new ListenerRequest(holder, register, unregister);
    }
}
