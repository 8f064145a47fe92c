/*
 * Holds the single Api object named SmsRetriever.API, created when the class loads.
 */
package smsapi;

import com.google.android.gms.common.api.Api;

public final class SmsRetrieverApi {
    public static final Api api = new Api("SmsRetriever.API");

    private SmsRetrieverApi() {
    }
}
