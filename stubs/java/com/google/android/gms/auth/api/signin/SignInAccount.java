// Stand-in for Play services' SignInAccount: two strings and the account.
package com.google.android.gms.auth.api.signin;

public final class SignInAccount {
    public final String first;
    public final GoogleSignInAccount account;
    public final String second;

    public SignInAccount(String first, GoogleSignInAccount account, String second) {
        this.first = first;
        this.account = account;
        this.second = second;
    }
}
