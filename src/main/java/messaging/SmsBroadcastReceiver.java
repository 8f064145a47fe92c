package messaging;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;

/**
 * Receives Play services' SMS_RETRIEVED broadcast (kind 4): on success it starts the consent intent for result, so
 * the user can allow the app to read the message; any other status (a timeout) is left alone.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {
    /** The request code the activity's onActivityResult reads the consent under. */
    public static final int SMS_CONSENT_REQUEST = 2;
    public final int kind;
    private final Activity activity;

    public SmsBroadcastReceiver(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (!SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction()) || extras == null) {
            return;
        }
        Status status = extras.getParcelable(SmsRetriever.EXTRA_STATUS);
        if (status != null && status.statusCode == CommonStatusCodes.SUCCESS) {
            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
            if (consentIntent != null) {
                activity.startActivityForResult(consentIntent, SMS_CONSENT_REQUEST);
            }
        }
    }
}
