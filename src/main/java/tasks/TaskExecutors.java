package tasks;

import android.os.Handler;
import android.os.Looper;

import executors.Executor;

/** Executors that task listeners run on. */
public final class TaskExecutors {
    /** Posts to the main thread, where callbacks may touch the UI and the Flutter channel. */
    public static final Executor callbackExecutor = command -> new Handler(Looper.getMainLooper()).post(command);

    private TaskExecutors() {
    }
}
