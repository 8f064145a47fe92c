// Stand-in for the support library's media browser item: its flags and media id, read in that order.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat$MediaItem {
    public final int flags;
    public final String mediaId;

    public MediaBrowserCompat$MediaItem(Parcel parcel) {
        flags = parcel.readInt();
        mediaId = parcel.readString();
    }
}
