// Stand-in for Play services' Scope: an OAuth scope with its version code and URI.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.session.b_2;

public final class Scope {
    /** Reads one object: the version code under id 1 and the URI under id 2. */
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = b_2.I(parcel);
            int versionCode = 0;
            String scopeUri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        versionCode = b_2.w(header, parcel);
                        break;
                    case 2:
                        scopeUri = b_2.f(header, parcel);
                        break;
                    default:
                        b_2.D(header, parcel);
                }
            }
            b_2.j(end, parcel);
            return new Scope(versionCode, scopeUri);
        }

        @Override
        public Scope[] newArray(int size) {
            return new Scope[size];
        }
    };
    public final int versionCode;
    public final String scopeUri;

    public Scope(int versionCode, String scopeUri) {
        this.versionCode = versionCode;
        this.scopeUri = scopeUri;
    }
}
