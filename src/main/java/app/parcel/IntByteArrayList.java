/*
 * Pairs a number with a list of ScoredPayload items; the list is shared with the caller, not
 * copied.
 */
package app.parcel;

import java.util.ArrayList;

public final class IntByteArrayList {
    public final int number;
    public final ArrayList<ScoredPayload> payloads;

    public IntByteArrayList(int number, ArrayList<ScoredPayload> payloads) {
        this.number = number;
        this.payloads = payloads;
    }
}
