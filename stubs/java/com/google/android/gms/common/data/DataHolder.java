// Stand-in for Play services' DataHolder (a block of data rows), read nested and its fields skipped.
package com.google.android.gms.common.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

public final class DataHolder {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<DataHolder> CREATOR = new Parcelable.Creator<DataHolder>() {
        @Override
        public DataHolder createFromParcel(Parcel parcel) {
            parcel.setDataPosition(b_2.I(parcel));
            return new DataHolder();
        }

        @Override
        public DataHolder[] newArray(int size) {
            return new DataHolder[size];
        }
    };
}
