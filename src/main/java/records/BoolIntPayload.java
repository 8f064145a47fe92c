/*
 * Immutable record of three ints and two booleans, held in constructor order as first, firstFlag,
 * secondFlag, second and third. Its CREATOR is a MultiTypeParcelCreator constructed with 23.
 */
package records;

import android.os.Parcelable;

import parcel.creators.MultiTypeParcelCreator;

public final class BoolIntPayload {
    public static final Parcelable.Creator<BoolIntPayload> CREATOR = new MultiTypeParcelCreator(23);
    public final int first;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int second;
    public final int third;

    public BoolIntPayload(int first, boolean firstFlag, boolean secondFlag, int second, int third) {
        this.first = first;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
    }
}
