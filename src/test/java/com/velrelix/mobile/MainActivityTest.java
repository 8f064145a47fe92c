/*
 * Runs MainActivity under Robolectric and talks to it through its Flutter method channel on the
 * engine's binary messenger, reading each reply as a short string such as "success true" or "error
 * CODE: message". Helpers fake installed packages through the shadow package manager, seed the
 * Flutter shared preferences and read back what was published to the wearable data item. The tests
 * cover Play services availability, the SMS user-consent flow, the integrity token, messages to
 * the watch and the completion of TaskImpl listeners.
 */
package com.velrelix.mobile;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import availability.ApiAvailability;
import availability.ApiConstants;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.wearable.Wearable;
import datamap.DataItem;
import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageBuilder;
import messaging.SmsBroadcastReceiver;
import tasks.TaskImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private BinaryMessenger dart;

    @Before
    public void setUp() {
        // setup drives the activity through create, start and resume, so the Flutter engine exists
        // before each test.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        dart = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
    }

    private String call(String method, Object arguments) {
        BinaryMessenger.Reply reply = dart.send("com.velrelix.mobile/app", method, arguments);
        // The reply is produced on the main looper, so the looper must be idled before the answer
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        return reply.answer;
    }

    /**
     * A later install under the same name takes the place of the earlier one, which
     * availabilityCodes relies on.
     */
    private void install(String packageName, int versionCode, boolean enabled) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new android.content.pm.ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = enabled;
        shadowOf(activity.getPackageManager()).installPackage(info);
    }

    private Map<String, Object> watch() {
        DataItem item = Wearable.getDataClient(activity).getDataItem(MessageBuilder.PATH);
        // Null means nothing has been published under MessageBuilder.PATH yet.
        return item == null ? null : item.data;
    }

    private void store(String key, String value) {
        // commit writes synchronously. Callers pass keys that already carry the "flutter." prefix.
        activity.getSharedPreferences("FlutterSharedPreferences", 0).edit().putString(key, value).commit();
    }

    /** The nonce that a token's payload carries. */
    private static String nonce(String answer) {
        // Skips the 8 characters of "success " and decodes the URL-safe Base64 part before the
        // first dot.
        String payload = new String(android.util.Base64.decode(answer.substring(8, answer.indexOf('.')), android.util.Base64.URL_SAFE));
        // Keeps everything before the cloudProjectNumber key, which holds the nonce.
        return payload.substring(0, payload.indexOf("\",\"cloudProjectNumber"));
    }

    private boolean smsReceiverRegistered() {
        return shadowOf(activity.getApplication()).getReceiversForIntent(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION))
                .stream().anyMatch(r -> r instanceof SmsBroadcastReceiver);
    }

    @Test
    public void playServicesAvailableWhenInstalled() {
        assertEquals("success false", call("isGooglePlayServicesAvailable", null));
        install(ApiAvailability.PACKAGE, ApiConstants.requiredVersion, true);
        assertEquals("success true", call("isGooglePlayServicesAvailable", null));
    }

    @Test
    public void availabilityCodes() {
        ApiAvailability availability = ApiAvailability.instance;
        // With required version 10, a missing package gives SERVICE_MISSING, version 9 is too old,
        // and a disabled version 11 gives SERVICE_DISABLED.
        assertEquals(ConnectionResult.SERVICE_MISSING, availability.checkAvailability(activity, 10));
        install(ApiAvailability.PACKAGE, 9, true);
        assertEquals(ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED, availability.checkAvailability(activity, 10));
        install(ApiAvailability.PACKAGE, 11, false);
        assertEquals(ConnectionResult.SERVICE_DISABLED, availability.checkAvailability(activity, 10));
    }

    @Test
    public void smsConsentStartsOnlyWithPlayServices() {
        // Without Play services the call fails with the SERVICE_MISSING code 1, and no receiver is
        // registered.
        assertEquals("error SMS_CONSENT_ERROR: Play services not available (ConnectionResult 1)",
                call("startSmsUserConsent", null));
        assertFalse(smsReceiverRegistered());
        install(ApiAvailability.PACKAGE, ApiConstants.requiredVersion, true);
        assertEquals("success true", call("startSmsUserConsent", null));
        assertTrue(smsReceiverRegistered());
    }

    @Test
    public void smsArrivalAsksConsentAndReportsIt() {
        install(ApiAvailability.PACKAGE, ApiConstants.requiredVersion, true);
        call("startSmsUserConsent", null);
        ShadowActivity shadow = shadowOf(activity);
        // A non-zero status must not start the consent screen, even with a consent intent present.
        Intent timeout = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(15, "Timeout", null, null))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, new Intent("consent"));
        activity.sendBroadcast(timeout);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadow.getNextStartedActivityForResult());

        Intent consent = new Intent("consent");
        activity.sendBroadcast(new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_STATUS, new Status(0, null, null, null))
                .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent));
        shadowOf(Looper.getMainLooper()).idle();
        // Status 0 starts the given consent intent itself for a result, with request code 2.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(2, started.requestCode);
        assertSame(consent, started.intent);

        // An OK result carrying the message extra reaches Dart as onSmsReceived. The cancelled
        // result, called directly, reaches Dart as onSmsConsentDenied with a null argument.
        shadow.receiveResult(consent, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Code 4711"));
        activity.onActivityResult(2, Activity.RESULT_CANCELED, null);
        assertEquals("[onSmsReceived(Code 4711), onSmsConsentDenied(null)]", dart.received.toString());
    }

    @Test
    public void stopSmsConsentUnregisters() {
        // Stopping without a prior start still succeeds.
        assertEquals("success true", call("stopSmsUserConsent", null));
        install(ApiAvailability.PACKAGE, ApiConstants.requiredVersion, true);
        call("startSmsUserConsent", null);
        assertEquals("success true", call("stopSmsUserConsent", null));
        assertFalse(smsReceiverRegistered());
    }

    @Test
    public void integrityTokenNeedsPlayStore() {
        assertEquals("error INTEGRITY_ERROR: Play Store not installed: no integrity token", call("getIntegrityToken", null));
        // Any installed Play Store package, here version 1, is enough.
        install("com.android.vending", 1, true);
        String answer = call("getIntegrityToken", null);
        // The token is two URL-safe parts joined by a dot, the second of them 43 characters long.
        assertTrue(answer, answer.matches("success [\\w-]+\\.[\\w-]{43}"));
        // Each call carries a fresh nonce.
        assertNotEquals(nonce(answer), nonce(call("getIntegrityToken", null)));
    }

    @Test
    public void authAndDeviceIdReachWatch() {
        assertEquals("success true", call("sendAuthToWear", Map.of("guid", "g1", "sessionId", "s1")));
        assertEquals("SEND_AUTH g1 s1", watch().get("action") + " " + watch().get("guid") + " " + watch().get("sessionId"));
        assertEquals("success true", call("sendDeviceIdToWear", Map.of("deviceId", "d1")));
        assertEquals("d1", watch().get("deviceId"));
        // A missing sessionId, or a null argument map for the device id, is rejected with
        // INVALID_ARGUMENT.
        assertEquals("error INVALID_ARGUMENT: GUID or SESSION_ID cannot be null", call("sendAuthToWear", Map.of("guid", "g1")));
        assertEquals("error INVALID_ARGUMENT: DEVICE_ID cannot be null", call("sendDeviceIdToWear", null));
    }

    @Test
    public void loginStatusChangedPublishesOnlyWhatIsStored() throws InterruptedException {
        store("flutter.GUID", "g2");
        assertEquals("success true", call("loginStatusChanged", null));
        // Publishing is delayed, so the test waits in real time. With only the GUID stored,
        // nothing is sent.
        Thread.sleep(1500);
        assertNull(watch());
        store("flutter.SESSION_ID", "s2");
        call("loginStatusChanged", null);
        // The session id is stored now, but the delay still holds the publish back until the next
        // wait.
        assertNull(watch());
        Thread.sleep(1500);
        assertEquals("SEND_AUTH g2 s2", watch().get("action") + " " + watch().get("guid") + " " + watch().get("sessionId"));
    }

    @Test
    public void clearAuthAndChargeStartedReachWatch() {
        for (String[] job : new String[][]{{"clearAuthToWear", "CLEAR_AUTH"}, {"notifyChargeStarted", "NOTIFY_CHARGE_STARTED"}}) {
            assertEquals("success true", call(job[0], null));
            assertEquals(job[1], watch().get("action"));
            // Both jobs stamp the item with a String timestamp and a Long time.
            assertTrue(watch().get("timestamp") instanceof String && watch().get("time") instanceof Long);
        }
    }

    @Test
    public void unknownMethodNotImplemented() {
        assertEquals("notImplemented", call("reboot", null));
    }

    @Test
    public void watchMessageRepublishesUntilDestroy() throws InterruptedException {
        // Nothing is published on its own during startup.
        Thread.sleep(1500);
        assertNull(watch());
        store("flutter.DEVICE_ID", "d3");
        // A /request_data message from a watch node makes the activity republish the stored device
        // id.
        Wearable.getMessageClient(activity).receive("watch-1", "/request_data", new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        DataItem item = Wearable.getDataClient(activity).getDataItem(MessageBuilder.PATH);
        assertEquals("d3", item.data.get("deviceId"));
        // After destroy, the same message must leave the data item untouched.
        controller.pause().stop().destroy();
        Wearable.getMessageClient(activity).receive("watch-1", "/request_data", new byte[0]);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(item, Wearable.getDataClient(activity).getDataItem(MessageBuilder.PATH));
    }

    @Test
    public void listenerAddedToFinishedTaskRuns() {
        List<Object> seen = new ArrayList<>();
        TaskImpl done = new TaskImpl();
        done.setResult("r");
        // The success listener, added after the result, runs at once on the calling thread, and
        // the failure listener never runs.
        done.addOnSuccessListener(Runnable::run, seen::add).addOnFailureListener(Runnable::run, seen::add);
        TaskImpl failed = new TaskImpl();
        Exception error = new Exception("e");
        // This listener is added before the failure and runs when the exception is set, so seen
        // ends with the result followed by the error.
        failed.addOnFailureListener(Runnable::run, seen::add);
        failed.setException(error);
        assertEquals(List.of("r", error), seen);
    }
}
