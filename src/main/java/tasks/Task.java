package tasks;

import executors.Executor;

/** The result of an asynchronous call: a value on success, an exception on failure. */
public interface Task {
    Task addOnSuccessListener(Executor executor, SuccessListener listener);

    Task addOnFailureListener(Executor executor, FailureListener listener);

    interface SuccessListener {
        void onSuccess(Object result);
    }

    interface FailureListener {
        void onFailure(Exception exception);
    }
}
