// Stand-in for Play services' AppTheme: four ints.
package com.google.android.gms.wearable;

import android.os.Parcelable;

import parcel.creators.MultiTypeParcelCreator;

public final class AppTheme {
    public static final Parcelable.Creator<AppTheme> CREATOR = new MultiTypeParcelCreator(7);
    public final int first;
    public final int second;
    public final int third;
    public final int fourth;

    public AppTheme(int first, int second, int third, int fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
