/*
 * Immutable record of a Uri, a Bundle of extras and a byte array, all kept by reference as given.
 * Its CREATOR is a ParcelCreator constructed with 10.
 */
package app.parcel;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;

public final class ParcelableItem {
    public static final Parcelable.Creator<ParcelableItem> CREATOR = new ParcelCreator(10);
    public final Uri uri;
    public final Bundle extras;
    public final byte[] data;

    public ParcelableItem(Uri uri, Bundle extras, byte[] data) {
        this.uri = uri;
        this.extras = extras;
        this.data = data;
    }
}
