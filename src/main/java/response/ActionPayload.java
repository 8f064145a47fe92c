/*
 * Immutable record of an int number, a PendingAction and an ActionDetails. The creators of both of
 * those types skip the object's fields when reading from a parcel.
 */
package response;

import records.ActionDetails;
import result.PendingAction;

public final class ActionPayload {
    public final int number;
    public final PendingAction pendingAction;
    public final ActionDetails details;

    public ActionPayload(int number, PendingAction pendingAction, ActionDetails details) {
        this.number = number;
        this.pendingAction = pendingAction;
        this.details = details;
    }
}
