// Stand-in for AndroidX FragmentManager's launched-fragment info: the launching fragment's who and the request
// code, set by its reader.
package androidx.fragment.app;

public final class LaunchedFragmentInfo {
    public String who;
    public int requestCode;
}
