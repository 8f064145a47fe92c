/*
 * Passes the token of a successful integrity request back over the method channel result.
 */
package wear;

import com.google.android.play.core.integrity.IntegrityTokenResponse;

import io.flutter.plugin.common.MethodChannel;

import tasks.Task;

/** Answers the Dart side with the integrity token. */
public class TokenSuccessListener implements Task.SuccessListener {
    private final MethodChannel.Result result;

    public TokenSuccessListener(MethodChannel.Result result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object response) {
        // Assumes the task result is an IntegrityTokenResponse; any other type fails the cast.
        result.success(((IntegrityTokenResponse) response).token());
    }
}
