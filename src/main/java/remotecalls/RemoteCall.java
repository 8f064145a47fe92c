package remotecalls;

import com.google.android.gms.common.api.GoogleApi;

import tasks.TaskImpl;

/** A call a client runs against its service, completing task with the outcome. */
public interface RemoteCall {
    void accept(GoogleApi client, TaskImpl task);
}
