package smsclient;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

/** The client of Play services' SMS retriever API, through which the SMS user consent request runs. */
public class SmsRetrieverClientImpl extends GoogleApi {
    public SmsRetrieverClientImpl(Context context, Activity activity, Api api, Api.ApiOptions.NoOptions options,
            GoogleApi.Settings settings) {
        super(context, activity, api, options, settings);
    }
}
