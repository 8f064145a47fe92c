// Stand-in for Play services' Status: the outcome of a call, with its code, message and resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import result.PendingAction;

public final class Status implements Parcelable {
    public final int statusCode;
    public final String statusMessage;
    public final PendingIntent pendingIntent;
    public final PendingAction pendingAction;

    public Status(int statusCode, String statusMessage, PendingIntent pendingIntent, PendingAction pendingAction) {
        this.statusCode = statusCode;
        this.statusMessage = statusMessage;
        this.pendingIntent = pendingIntent;
        this.pendingAction = pendingAction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** Writes the safe-parcel layout: an object (id 20293) holding statusCode (1), statusMessage (2), pendingIntent (3). */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int object = beginField(dest, 20293);
        dest.writeInt((4 << 16) | 1);
        dest.writeInt(statusCode);
        if (statusMessage != null) {
            int start = beginField(dest, 2);
            dest.writeString(statusMessage);
            endField(dest, start);
        }
        if (pendingIntent != null) {
            int start = beginField(dest, 3);
            pendingIntent.writeToParcel(dest, flags);
            endField(dest, start);
        }
        endField(dest, object);
    }

    private static int beginField(Parcel dest, int id) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    private static void endField(Parcel dest, int start) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
