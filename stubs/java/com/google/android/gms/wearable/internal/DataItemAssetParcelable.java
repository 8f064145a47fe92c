// Stand-in for Play services' DataItemAssetParcelable: an asset's id and key.
package com.google.android.gms.wearable.internal;

public final class DataItemAssetParcelable {
    public final String id;
    public final String key;

    public DataItemAssetParcelable(String id, String key) {
        this.id = id;
        this.key = key;
    }
}
