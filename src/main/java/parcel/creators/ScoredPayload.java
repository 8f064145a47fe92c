/*
 * Immutable record of eleven values, stored in constructor argument order. They are a list of
 * LatLng points, an untyped list, two floats, three ints, three booleans and a list of ScoredItem.
 */
package parcel.creators;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public final class ScoredPayload {
    public final ArrayList<LatLng> latLngs;
    /**
     * This is a raw ArrayList, so its elements are unchecked Objects.
     */
    public final ArrayList items;
    public final float firstFloat;
    public final int firstInt;
    public final int secondInt;
    public final float secondFloat;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final int thirdInt;
    public final ArrayList<ScoredItem> scoredItems;

    /**
     * All three lists are kept by reference, so changes the caller makes to them after
     * construction show through this record.
     */
    public ScoredPayload(ArrayList<LatLng> latLngs, ArrayList items, float firstFloat, int firstInt, int secondInt, float secondFloat, boolean firstFlag, boolean secondFlag, boolean thirdFlag, int thirdInt, ArrayList<ScoredItem> scoredItems) {
        this.latLngs = latLngs;
        this.items = items;
        this.firstFloat = firstFloat;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.secondFloat = secondFloat;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.thirdInt = thirdInt;
        this.scoredItems = scoredItems;
    }
}
