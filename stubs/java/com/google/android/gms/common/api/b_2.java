// Stand-in for Play services' API options marker type.
package com.google.android.gms.common.api;

public interface b_2 {
    a_2 g = new a_2();
}
