/*
 * Pairs a number with a ParcelFileDescriptor reference; nothing here opens, duplicates or closes
 * the descriptor.
 */
package app.parcel;

import android.os.ParcelFileDescriptor;

public final class DescriptorWrapper {
    public final int number;
    public final ParcelFileDescriptor descriptor;

    public DescriptorWrapper(int number, ParcelFileDescriptor descriptor) {
        this.number = number;
        this.descriptor = descriptor;
    }
}
