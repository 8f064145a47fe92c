/*
 * Pairs a number with a ParcelFileDescriptor kept by reference; nothing in this holder closes the
 * descriptor.
 */
package app.parcel;

import android.os.ParcelFileDescriptor;

public final class DefaultDescriptor {
    public final int number;
    public final ParcelFileDescriptor descriptor;

    public DefaultDescriptor(int number, ParcelFileDescriptor descriptor) {
        this.number = number;
        this.descriptor = descriptor;
    }
}
