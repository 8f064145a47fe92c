package smsapi;

import com.google.android.gms.internal.measurement.M1_2;

public final class SmsRetrieverApi {
    public static final M1_2 api = new M1_2("SmsRetriever.API");

    private SmsRetrieverApi() {
    }
}
