/*
 * Immutable wrapper around a single Play services Status, set by the constructor.
 */
package remote;

import com.google.android.gms.common.api.Status;

public final class StatusPayload {
    public final Status status;

    public StatusPayload(Status status) {
        this.status = status;
    }
}
