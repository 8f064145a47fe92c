/*
 * Creator that consumes one safe-parcel object and keeps nothing. validateObjectHeader checks the
 * header and returns the object's end position, and the parcel jumps there so the next read starts
 * after it. An empty ConfigExtras is returned.
 */
package config;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class ConfigExtras {
    /** Reads one object and skips its fields, which nothing here names. */
    public static final Parcelable.Creator<ConfigExtras> CREATOR = new Parcelable.Creator<ConfigExtras>() {
        @Override
        public ConfigExtras createFromParcel(Parcel parcel) {
            parcel.setDataPosition(SafeParcelReader.validateObjectHeader(parcel));
            return new ConfigExtras();
        }

        @Override
        public ConfigExtras[] newArray(int size) {
            return new ConfigExtras[size];
        }
    };
}
