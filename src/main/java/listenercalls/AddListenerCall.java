/*
 * Remote call that casts the client it runs against to MessageClient. It then registers the stored
 * listener with its holder and intent filters, and finally completes the task with a null result.
 */
package listenercalls;

import android.content.IntentFilter;

import apicall.ListenerHolder;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.wearable.MessageClient;
import remotecalls.RemoteCall;

import tasks.TaskImpl;

/** Adds a message listener (kind 8) to the Wear message client, for the messages its filters match. */
public class AddListenerCall implements RemoteCall {
    public final Object listener;
    public final ListenerHolder holder;
    public final IntentFilter[] filters;
    public final int kind;

    public AddListenerCall(Object listener, ListenerHolder holder, IntentFilter[] filters, int kind) {
        this.listener = listener;
        this.holder = holder;
        this.filters = filters;
        this.kind = kind;
    }

    @Override
    public void accept(GoogleApi client, TaskImpl task) {
        ((MessageClient) client).addListener(listener, holder, filters);
        // The task is completed only after addListener returns, so if registration throws, the
        // task is never given a result.
        task.setResult(null);
    }
}
