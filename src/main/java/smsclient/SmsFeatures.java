/*
 * Declares the sms_user_consent feature at version 1 as a shared ApiFeature constant.
 */
package smsclient;

import availability.ApiFeature;

public final class SmsFeatures {
    public static final ApiFeature userConsent = new ApiFeature("sms_user_consent", 1L);

    private SmsFeatures() {
    }
}
