/*
 * Immutable record of two ints, an Android Account and a GoogleSignInAccount, stored as first,
 * account, second and signInAccount in constructor argument order.
 */
package records;

import android.accounts.Account;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class AccountPayload {
    public final int first;
    public final Account account;
    public final int second;
    public final GoogleSignInAccount signInAccount;

    public AccountPayload(int first, Account account, int second, GoogleSignInAccount signInAccount) {
        this.first = first;
        this.account = account;
        this.second = second;
        this.signInAccount = signInAccount;
    }
}
