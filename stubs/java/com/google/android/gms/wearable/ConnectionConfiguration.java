// Stand-in for Play services' ConnectionConfiguration: the fields its creator reads.
package com.google.android.gms.wearable;

import android.os.Parcelable;

import config.ConfigExtras;
import parcel.creators.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * Unlike Play services' class, this stub does not implement Parcelable and exposes its values as
 * public fields named only by their order.
 */
public final class ConnectionConfiguration {
    public static final Parcelable.Creator<ConnectionConfiguration> CREATOR = new MultiTypeParcelCreator(8);
    public final String firstString;
    public final String secondString;
    public final int firstInt;
    public final int secondInt;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final String thirdString;
    public final boolean thirdFlag;
    public final String fourthString;
    public final String fifthString;
    public final int thirdInt;
    public final ArrayList<String> strings;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final ConfigExtras extras;

    public ConnectionConfiguration(String firstString, String secondString, int firstInt, int secondInt, boolean firstFlag, boolean secondFlag, String thirdString, boolean thirdFlag, String fourthString, String fifthString, int thirdInt, ArrayList<String> strings, boolean fourthFlag, boolean fifthFlag, ConfigExtras extras) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdString = thirdString;
        this.thirdFlag = thirdFlag;
        this.fourthString = fourthString;
        this.fifthString = fifthString;
        this.thirdInt = thirdInt;
        this.strings = strings;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.extras = extras;
    }
}
