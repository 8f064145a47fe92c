// Stand-in for Play services' GoogleSignInAccount: the fields its creator reads.
package com.google.android.gms.auth.api.signin;

import android.net.Uri;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import parcel.creators.MultiTypeParcelCreator;

import java.util.ArrayList;

/**
 * Unlike Play services' class, this stub does not implement Parcelable and keeps its values in
 * public fields named by order rather than behind getters such as getEmail.
 */
public final class GoogleSignInAccount {
    public static final Parcelable.Creator<GoogleSignInAccount> CREATOR = new MultiTypeParcelCreator(10);
    public final String firstString;
    public final String secondString;
    public final String thirdString;
    public final String fourthString;
    public final Uri uri;
    public final String fifthString;
    public final long longValue;
    public final String sixthString;
    public final ArrayList<Scope> scopes;
    public final String seventhString;
    public final String eighthString;

    public GoogleSignInAccount(String firstString, String secondString, String thirdString, String fourthString, Uri uri, String fifthString, long longValue, String sixthString, ArrayList<Scope> scopes, String seventhString, String eighthString) {
        this.firstString = firstString;
        this.secondString = secondString;
        this.thirdString = thirdString;
        this.fourthString = fourthString;
        this.uri = uri;
        this.fifthString = fifthString;
        this.longValue = longValue;
        this.sixthString = sixthString;
        this.scopes = scopes;
        this.seventhString = seventhString;
        this.eighthString = eighthString;
    }
}
