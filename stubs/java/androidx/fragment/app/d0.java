// Stand-in for an AndroidX fragment state record: a string and an int, set by its reader.
package androidx.fragment.app;

public final class d0 {
    public String a;
    public int b;
}
