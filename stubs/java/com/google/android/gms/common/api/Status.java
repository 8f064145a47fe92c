// Stand-in for Play services' Status: the outcome of a call, with its code, message and resolution.
package com.google.android.gms.common.api;

import android.app.PendingIntent;
import android.os.Parcelable;

import parcel.creators.MultiTypeParcelCreator;

import result.PendingAction;

public final class Status {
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
}
