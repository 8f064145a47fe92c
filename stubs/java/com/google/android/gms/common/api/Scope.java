// Stand-in for Play services' Scope: an OAuth scope with its version code and URI.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Unlike Play services' Scope, which is equal by its URI, this stub defines no equals or hashCode,
 * so two scopes with one URI differ in sets and contains checks.
 */
public final class Scope {
    /** Reads one object: the version code under id 1 and the URI under id 2. */
    public static final Parcelable.Creator<Scope> CREATOR = new Parcelable.Creator<Scope>() {
        @Override
        public Scope createFromParcel(Parcel parcel) {
            int end = SafeParcelReader.validateObjectHeader(parcel);
            int versionCode = 0;
            String scopeUri = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                switch ((char) header) {
                    case 1:
                        versionCode = SafeParcelReader.readInt(header, parcel);
                        break;
                    case 2:
                        scopeUri = SafeParcelReader.createString(header, parcel);
                        break;
                    default:
                        SafeParcelReader.skipUnknownField(header, parcel);
                }
            }
            SafeParcelReader.ensureAtEnd(end, parcel);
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
