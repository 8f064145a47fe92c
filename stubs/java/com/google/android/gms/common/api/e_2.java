// Stand-in for Play services' client settings; c is the default.
package com.google.android.gms.common.api;

public final class e_2 {
    public static final e_2 c = new e_2();
}
