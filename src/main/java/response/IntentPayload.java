/*
 * Immutable record of two ints and an Intent, held in constructor order as first, second and
 * intent.
 */
package response;

import android.content.Intent;

public final class IntentPayload {
    public final int first;
    public final int second;
    public final Intent intent;

    public IntentPayload(int first, int second, Intent intent) {
        this.first = first;
        this.second = second;
        this.intent = intent;
    }
}
