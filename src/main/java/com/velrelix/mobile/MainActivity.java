/*
 * Connects a Flutter app to native Android features over one method channel: SMS user consent,
 * integrity tokens, a Google Play Services availability check, and sending credentials, device id
 * and events to a paired watch. onCreate builds the WearDataSender that most channel handlers and
 * both sync threads use, and registers it as a message listener that onDestroy removes again.
 * startSmsUserConsent starts the consent request and, once it succeeds, registers a broadcast
 * receiver; onActivityResult, keyed by SMS_CONSENT_REQUEST, sends either the SMS text or a denial
 * back to Dart over the same channel.
 */
package com.velrelix.mobile;

import messaging.MessageBuilder;
import messaging.SmsBroadcastReceiver;

import executors.Executor;

import providers.ActivityProvider;

import tasks.Task;
import tasks.TaskExecutors;
import tasks.TaskImpl;

import datamap.DataItem;
import datamap.DataMap;

import checks.Checks;

import listenercalls.AddListenerCall;

import listenerremoval.RemoveListenerCall;

import remotecalls.RemoteCallAdapter;

import registration.ListenerRequestBuilder;

import smsapi.SmsRetrieverApi;

import smsclient.SmsFeatures;
import smsclient.SmsRetrieverClientImpl;

import availability.ApiAvailability;
import availability.ApiConstants;
import availability.ApiFeature;

import apicall.ListenerHolder;
import apicall.ListenerHolderKey;
import apicall.TaskApiCallBuilder;

import holders.ListenerHolderFactory;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dexterous.flutterlocalnotifications.ExportedReceivers;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

import wear.TokenFailureListener;
import wear.TokenSuccessListener;
import wear.WearDataSender;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodChannel;

import plugins.PluginRegistryHolder;

import java.security.SecureRandom;

public class MainActivity extends FlutterActivity {
    /**
     * The Dart side must open a channel with exactly this name, or no calls reach the handler
     * below.
     */
    private static final String CHANNEL = "com.velrelix.mobile/app";
    /**
     * onActivityResult acts only on results that carry this request code; all other codes are left
     * to the superclass.
     */
    private static final int SMS_CONSENT_REQUEST = 2;
    /**
     * Assigned in onCreate and null before that; read by the channel handlers and by the
     * background sync threads.
     */
    private WearDataSender wearDataSender;
    /**
     * Null whenever no receiver is registered, which is the state unregisterSmsReceiver checks and
     * restores.
     */
    private BroadcastReceiver smsVerificationReceiver;
    /**
     * Kept as a field so onActivityResult can call into Dart; it stays null until
     * configureFlutterEngine runs.
     */
    private MethodChannel methodChannel;

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);

        methodChannel = new MethodChannel(
                flutterEngine.getDartExecutor().getBinaryMessenger(),
                CHANNEL
        );
        // Each case answers through result exactly once, either directly or later from a task
        // listener; unknown method names get notImplemented.
        methodChannel.setMethodCallHandler(
                (call, result) -> {
                    switch (call.method) {
                        case "startSmsUserConsent":
                            startSmsUserConsent(result);
                            break;

                        case "stopSmsUserConsent":
                            unregisterSmsReceiver();
                            result.success(true);
                            break;

                        case "getIntegrityToken":
                            getIntegrityToken(result);
                            break;
                        case "isGooglePlayServicesAvailable":
                            // Any status other than SUCCESS, such as missing or outdated services,
                            // is reported to Dart as false.
                            int googlePlayServicesAvailability =
                                    ApiAvailability.instance
                                            .checkAvailability(MainActivity.this, ApiConstants.requiredVersion);
                            result.success(googlePlayServicesAvailability == ConnectionResult.SUCCESS);
                            break;
                        // Takes no arguments: both syncs read the saved preferences on background
                        // threads, so true is returned before anything reaches the watch.
                        case "loginStatusChanged":
                            syncAuthToWear();
                            syncDeviceIdToWear();
                            result.success(true);
                            break;
                        case "sendAuthToWear":
                            String guid = call.argument("guid");
                            String sessionId = call.argument("sessionId");
                            // Both values are required; if either is missing, nothing is sent and
                            // Dart receives INVALID_ARGUMENT.
                            if (guid != null && sessionId != null) {
                                wearDataSender.sendAuth(guid, sessionId);
                                result.success(true);
                            } else {
                                result.error("INVALID_ARGUMENT", "GUID or SESSION_ID cannot be null", null);
                            }
                            break;
                        case "sendDeviceIdToWear":
                            String deviceId = call.argument("deviceId");
                            if (deviceId != null) {
                                wearDataSender.sendDeviceId(deviceId);
                                result.success(true);
                            } else {
                                result.error("INVALID_ARGUMENT", "DEVICE_ID cannot be null", null);
                            }
                            break;
                        case "clearAuthToWear": {
                            // Publish a data item telling the watch to drop its credentials
                            MessageBuilder messageBuilder = MessageBuilder.create();
                            DataMap dataMap = messageBuilder.dataMap;
                            dataMap.put("action", "CLEAR_AUTH");
                            dataMap.put("timestamp", WearDataSender.currentTimestamp());
                            dataMap.values.put("time", System.currentTimeMillis());
                            DataItem dataItem = messageBuilder.build();
                            dataItem.delay = 0L;
                            wearDataSender.dataClient.putDataItem(dataItem);
                            result.success(true);
                            break;
                        }
                        case "notifyChargeStarted": {
                            // Publish a data item telling the watch that charging started
                            MessageBuilder messageBuilder = MessageBuilder.create();
                            DataMap dataMap = messageBuilder.dataMap;
                            dataMap.put("action", "NOTIFY_CHARGE_STARTED");
                            dataMap.put("timestamp", WearDataSender.currentTimestamp());
                            dataMap.values.put("time", System.currentTimeMillis());
                            DataItem dataItem = messageBuilder.build();
                            dataItem.delay = 0L;
                            wearDataSender.dataClient.putDataItem(dataItem);
                            result.success(true);
                            break;
                        }
                        default:
                            result.notImplemented();
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == SMS_CONSENT_REQUEST) {
            // A cancelled result or null data counts as a denial, while an OK result without the
            // message extra sends neither call to Dart.
            if (resultCode == RESULT_OK && data != null) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (message != null && methodChannel != null) {
                    methodChannel.invokeMethod("onSmsReceived", message);
                }
            } else {
                if (methodChannel != null) {
                    methodChannel.invokeMethod("onSmsConsentDenied", null);
                }
            }
        }
    }

    private void getIntegrityToken(final MethodChannel.Result result) {
        // A fresh nonce for each request, so that a token can't stand in for a later one
        byte[] nonce = new byte[24];
        new SecureRandom().nextBytes(nonce);
        Task task = IntegrityManagerFactory.create(this).requestIntegrityToken(IntegrityTokenRequest.builder().setNonce(Base64.encodeToString(nonce, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)).setCloudProjectNumber(0L).build());
        // Both listeners run on the callback executor, and whichever fires completes the Dart
        // result.
        Executor executor = TaskExecutors.callbackExecutor;
        task.addOnSuccessListener(executor, new TokenSuccessListener(result));
        task.addOnFailureListener(executor, new TokenFailureListener(result));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Published before the wear sender is built, so code that reads the registry through this
        // provider can find this activity.
        PluginRegistryHolder.activityProvider = new ActivityProvider(MainActivity.this);
        wearDataSender = new WearDataSender(this);

        // Register the sender as listener for messages coming from the watch
        GoogleApi messageClient = wearDataSender.messageClient;
        IntentFilter[] filters = new IntentFilter[1];
        // Together with the wear scheme and the wildcard authority below, this filter matches
        // incoming watch messages from any node and any path.
        IntentFilter messageFilter = new IntentFilter("com.google.android.gms.wearable.MESSAGE_RECEIVED");
        filters[0] = messageFilter;
        messageFilter.addDataScheme("wear");
        messageFilter.addDataAuthority("*", null);
        // onDestroy rebuilds a holder from the same looper, listener and name to get an equal key,
        // so these three arguments must stay in step with it.
        ListenerHolder listenerHolder = ListenerHolderFactory.create(messageClient.looper, wearDataSender, "MessageListener");
        ListenerRequestBuilder requestBuilder = new ListenerRequestBuilder(2);
        requestBuilder.holder = listenerHolder;
        requestBuilder.register = new AddListenerCall(wearDataSender, listenerHolder, filters, 8);
        requestBuilder.unregister = new RemoveListenerCall(14, wearDataSender);
        requestBuilder.methodKey = 24016;
        messageClient.doRegisterEventListener(requestBuilder.build());

        // Pushes any saved credentials and device id to the watch each time the activity is
        // created.
        syncAuthToWear();
        syncDeviceIdToWear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // wearDataSender is still null if onCreate never got past super.onCreate, so no listener
        // removal is attempted then.
        if (wearDataSender != null) {
            // Remove the message listener registered in onCreate
            GoogleApi messageClient = wearDataSender.messageClient;
            ListenerHolderKey key = ListenerHolderFactory.create(messageClient.looper, wearDataSender, "MessageListener").key;
            Checks.notNull("Key must not be null", key);
            messageClient.doUnregisterEventListener(key, 24007);
        }
        // Releases the SMS receiver so it does not stay registered after the activity is gone.
        unregisterSmsReceiver();
    }

    private void syncAuthToWear() {
        new Thread(
                () -> {
                    try {
                        // Runs on its own thread and waits one second before reading, so the delay
                        // and the preference read never block the main thread.
                        Thread.sleep(1000);
                        // The shared_preferences plugin stores Dart values in this file with a
                        // "flutter." prefix on each key, which is why the keys carry that prefix.
                        SharedPreferences preferences = wearDataSender.context.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE);
                        String guid = preferences.getString("flutter.GUID", null);
                        String sessionId = preferences.getString("flutter.SESSION_ID", null);
                        // If either value is missing, nothing is sent; removing credentials from
                        // the watch goes only through clearAuthToWear.
                        if (guid != null && sessionId != null) {
                            wearDataSender.sendAuth(guid, sessionId);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
        ).start();
    }

    private void syncDeviceIdToWear() {
        new Thread(
                () -> {
                    try {
                        Thread.sleep(1000);
                        // Same file and key prefix as in syncAuthToWear; an absent id leads to no
                        // send.
                        String deviceId = wearDataSender.context.getSharedPreferences("FlutterSharedPreferences", MODE_PRIVATE)
                                .getString("flutter.DEVICE_ID", null);
                        if (deviceId != null) {
                            wearDataSender.sendDeviceId(deviceId);
                        }
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
        ).start();
    }

    private void startSmsUserConsent(MethodChannel.Result result) {
        GoogleApi client = new SmsRetrieverClientImpl(this, this, SmsRetrieverApi.api, Api.ApiOptions.NO_OPTIONS,
                GoogleApi.Settings.DEFAULT_SETTINGS);
        TaskApiCallBuilder callBuilder = new TaskApiCallBuilder();
        callBuilder.autoResolveFeatures = true;
        callBuilder.call = new RemoteCallAdapter(27, client);
        callBuilder.features = new ApiFeature[]{SmsFeatures.userConsent};
        callBuilder.methodKey = 1568;
        TaskImpl task = client.doCall(1, callBuilder.build());
        Executor executor = TaskExecutors.callbackExecutor;
        // The receiver is registered only after the consent request succeeds, and Dart gets true
        // at that point, before any SMS has arrived.
        task.addOnSuccessListener(executor, unused -> {
            registerSmsReceiver();
            result.success(true);
        });
        task.addOnFailureListener(executor, e -> {
            // The exception message becomes the error message seen in Dart, under the fixed code
            // SMS_CONSENT_ERROR.
            result.error("SMS_CONSENT_ERROR", e.getMessage(), null);
        });
    }

    private void registerSmsReceiver() {
        // Clearing any earlier receiver first means repeated start calls never leave two receivers
        // registered.
        unregisterSmsReceiver();
        smsVerificationReceiver = new SmsBroadcastReceiver(
                4,
                this
        );
        IntentFilter intentFilter = new IntentFilter(
                "com.google.android.gms.auth.api.phone.SMS_RETRIEVED"
        );

        // From API 33 the receiver must be registered with an explicit export flag, which the
        // helper handles; older versions instead pass SmsRetriever.SEND_PERMISSION so only senders
        // holding that permission can deliver the broadcast.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ExportedReceivers.registerExported(
                    this,
                    smsVerificationReceiver,
                    intentFilter
            );
        } else {
            registerReceiver(
                    smsVerificationReceiver,
                    intentFilter,
                    SmsRetriever.SEND_PERMISSION,
                    null
            );
        }
    }

    private void unregisterSmsReceiver() {
        if (smsVerificationReceiver != null) {
            try {
                // unregisterReceiver throws if the receiver is not registered, which is why the
                // call is wrapped here.
                unregisterReceiver(smsVerificationReceiver);
            } catch (Exception ignored) {}
            // The field is cleared even when unregistering threw, so the next call here does
            // nothing.
            smsVerificationReceiver = null;
        }
    }
}
