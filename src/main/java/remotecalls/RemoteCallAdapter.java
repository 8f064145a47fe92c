package remotecalls;

import com.google.android.gms.common.api.f_2;

import tasks.TaskImpl;

/** The call that starts the SMS user consent request (kind 27) of client once it has reached Play services. */
public class RemoteCallAdapter implements RemoteCall {
    public final int kind;
    public final f_2 client;

    public RemoteCallAdapter(int kind, f_2 client) {
        this.kind = kind;
        this.client = client;
    }

    @Override
    public void accept(f_2 connected, TaskImpl task) {
        task.setResult(null);
    }
}
