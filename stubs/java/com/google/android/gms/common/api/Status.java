// Stand-in for Play services' Status: the outcome of a call, with its code, message and resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import parcel.creators.MultiTypeParcelCreator;

import result.PendingAction;

import writer.ParcelWriter;

/**
 * Unlike Play services' Status, this stub has no isSuccess or getStatusCode, so callers read
 * statusCode directly.
 */
public final class Status implements Parcelable {
    public static final Parcelable.Creator<Status> CREATOR = new MultiTypeParcelCreator(26);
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
        int object = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(statusCode);
        ParcelWriter.writeString(dest, 2, statusMessage);
        if (pendingIntent != null) {
            int start = ParcelWriter.beginHeader(3, dest);
            pendingIntent.writeToParcel(dest, flags);
            ParcelWriter.endHeader(start, dest);
        }
        ParcelWriter.endHeader(object, dest);
    }
}
