package wear;

import io.flutter.plugin.common.MethodChannel;

import tasks.Task;

/** Answers the Dart side with the error of a failed integrity token request. */
public class TokenFailureListener implements Task.FailureListener {
    private final MethodChannel.Result result;

    public TokenFailureListener(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void onFailure(Exception exception) {
        result.error("INTEGRITY_ERROR", exception.getMessage(), null);
    }
}
