/*
 * Immutable pairing of a Uri with an int number, set in the constructor.
 */
package config;

import android.net.Uri;

public final class UriPayload {
    public final Uri uri;
    public final int number;

    public UriPayload(Uri uri, int number) {
        this.uri = uri;
        this.number = number;
    }
}
