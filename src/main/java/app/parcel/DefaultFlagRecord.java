/*
 * Holds an int of flags and a single boolean, both fixed at construction.
 */
package app.parcel;

public final class DefaultFlagRecord {
    public final int flags;
    public final boolean flag;

    public DefaultFlagRecord(int flags, boolean flag) {
        this.flags = flags;
        this.flag = flag;
    }
}
