/*
 * Holds a number with a ParcelFileDescriptor reference; this class has no method that reads or
 * closes the descriptor.
 */
package app.parcel;

import android.os.ParcelFileDescriptor;

public final class IntDescriptor {
    public final int number;
    public final ParcelFileDescriptor descriptor;

    public IntDescriptor(int number, ParcelFileDescriptor descriptor) {
        this.number = number;
        this.descriptor = descriptor;
    }
}
