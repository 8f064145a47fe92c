/*
 * Completes once with a value or an exception and hands that outcome to success and failure
 * listeners, each on its own executor. Adding a listener goes through whenComplete, which queues a
 * runnable while the task is incomplete and runs it at once afterwards; complete drains that
 * queue. The pending list doubles as the lock for the complete flag and the queue.
 */
package tasks;

import executors.Executor;

import java.util.ArrayList;
import java.util.List;

/**
 * A task completed once, by setResult or setException. Listeners added before completion run when it completes,
 * those added after run at once; each on its executor.
 */
public class TaskImpl implements Task {
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception exception;

    public void setResult(Object result) {
        complete(result, null);
    }

    public void setException(Exception exception) {
        complete(null, exception);
    }

    /**
     * A second completion throws IllegalStateException; queued runnables are copied under the lock
     * and run only after it is released.
     */
    private void complete(Object result, Exception exception) {
        List<Runnable> toRun;
        synchronized (pending) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }

    @Override
    public Task addOnSuccessListener(Executor executor, SuccessListener listener) {
        return whenComplete(() -> {
            // A null exception counts as success, so setException(null) reaches success listeners
            // with a null result.
            if (exception == null) {
                executor.execute(() -> listener.onSuccess(result));
            }
        });
    }

    @Override
    public Task addOnFailureListener(Executor executor, FailureListener listener) {
        return whenComplete(() -> {
            if (exception != null) {
                executor.execute(() -> listener.onFailure(exception));
            }
        });
    }

    private Task whenComplete(Runnable runnable) {
        synchronized (pending) {
            if (!complete) {
                pending.add(runnable);
                return this;
            }
        }
        runnable.run();
        return this;
    }
}
