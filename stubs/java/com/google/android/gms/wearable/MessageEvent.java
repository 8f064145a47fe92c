// Stand-in for Play services' Wear MessageEvent: a message a watch node sent on a path.
package com.google.android.gms.wearable;

public final class MessageEvent {
    public final String sourceNodeId;
    public final String path;
    public final byte[] data;

    public MessageEvent(String sourceNodeId, String path, byte[] data) {
        this.sourceNodeId = sourceNodeId;
        this.path = path;
        this.data = data;
    }
}
