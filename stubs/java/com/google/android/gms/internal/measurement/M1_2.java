// Stand-in for Play services' API descriptor: names one API that a client reaches.
package com.google.android.gms.internal.measurement;

public final class M1_2 {
    public final String name;

    public M1_2(String name) {
        this.name = name;
    }
}
