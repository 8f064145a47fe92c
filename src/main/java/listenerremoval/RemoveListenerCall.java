package listenerremoval;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.wearable.MessageClient;
import remotecalls.RemoteCall;

import tasks.TaskImpl;

/** Removes a message listener (kind 14) from the Wear message client; the task answers whether it was there. */
public class RemoveListenerCall implements RemoteCall {
    public final int kind;
    public final Object listener;

    public RemoveListenerCall(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public void accept(GoogleApi client, TaskImpl task) {
        task.setResult(((MessageClient) client).removeListener(listener));
    }
}
