/*
 * Supplies a Google Play services options value that carries no settings and is shared through one
 * static instance. Any two instances compare equal and hash alike.
 */
package app.settings;

import com.google.android.gms.common.api.Api;

import util.ObjectUtils;

import java.util.Arrays;

public final class EmptyOptions implements Api.ApiOptions {
    public static final EmptyOptions INSTANCE = new EmptyOptions();

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof EmptyOptions)) {
            return false;
        }
        // All option values are unset, so each pairwise comparison is between nulls
        return ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null) && ObjectUtils.equal(null, null);
    }

    @Override
    public final int hashCode() {
        // Hashes a fixed array of defaults, so every instance returns the same value, as equals
        // requires.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
