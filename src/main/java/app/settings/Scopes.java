/*
 * Exposes a shared client key; loading the class also constructs profile and email scopes.
 */
package app.settings;

import core.Key;

import com.google.android.gms.common.api.Scope;

public abstract class Scopes {
    public static final Key CLIENT_KEY = new Key(1);

    static {
        new Scope(1, "profile");
        new Scope(1, "email");
    }
}
