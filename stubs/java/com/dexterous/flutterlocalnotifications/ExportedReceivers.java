// Stand-in for the flutter_local_notifications plugin's helper that registers a broadcast receiver as exported
// (the flag that API 33 and newer ask for).
package com.dexterous.flutterlocalnotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class ExportedReceivers {
    private ExportedReceivers() {
    }

    public static void registerExported(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }
}
