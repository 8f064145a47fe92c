// Stand-in for the support library's media browser, holding only its item: the item's flags and media id, read in
// that order.
package android.support.v4.media;

import android.os.Parcel;

public final class MediaBrowserCompat {
    public static final class MediaItem {
        public final int flags;
        public final String mediaId;

        public MediaItem(Parcel parcel) {
            flags = parcel.readInt();
            mediaId = parcel.readString();
        }
    }
}
