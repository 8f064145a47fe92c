package smsclient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.a_2;
import com.google.android.gms.common.api.e_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.internal.measurement.M1_2;

/** The client of Play services' SMS retriever API, through which the SMS user consent request runs. */
public class SmsRetrieverClientImpl extends f_2 {
    public SmsRetrieverClientImpl(Context context, Activity activity, M1_2 api, a_2 options, e_2 settings) {
        super(context, activity, api, options, settings);
    }
}
