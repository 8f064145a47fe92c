package remotecalls;

import com.google.android.gms.common.api.GoogleApi;

import tasks.TaskImpl;

/** The call that starts the SMS user consent request (kind 27) of client once it has reached Play services. */
public class RemoteCallAdapter implements RemoteCall {
    public final int kind;
    public final GoogleApi client;

    public RemoteCallAdapter(int kind, GoogleApi client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void accept(GoogleApi connected, TaskImpl task) {
        task.setResult(null);
    }
}
