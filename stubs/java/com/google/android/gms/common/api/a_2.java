// Stand-in for Play services' options of an API that takes none.
package com.google.android.gms.common.api;

public final class a_2 implements b_2 {
}
