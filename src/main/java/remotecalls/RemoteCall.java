package remotecalls;

import com.google.android.gms.common.api.f_2;

import tasks.TaskImpl;

/** A call a client runs against its service, completing task with the outcome. */
public interface RemoteCall {
    void accept(f_2 client, TaskImpl task);
}
