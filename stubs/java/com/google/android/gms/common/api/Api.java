// Stand-in for Play services' Api, the API descriptor: names one API that a client reaches.
package com.google.android.gms.common.api;

public final class Api {
    public final String name;

    public Api(String name) {
        this.name = name;
    }

    // Stand-in for Play services' API options marker type.
    public interface ApiOptions {
        NoOptions NO_OPTIONS = new NoOptions();

        // Stand-in for Play services' options of an API that takes none.
        final class NoOptions implements ApiOptions {
        }
    }
}
