/*
 * Sends login values to paired devices as data items built from key-value maps, each tagged with
 * an action name, and re-sends the stored ones whenever any message arrives. sendAuth and
 * sendDeviceId fill a map and share publish, which stamps it and hands it to the data client;
 * onMessageReceived reads the values the Flutter app saved and calls them.
 */
package wear;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.android.gms.wearable.MessageEvent;
import com.google.android.gms.wearable.Wearable;

import datamap.DataItem;
import messaging.MessageBuilder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Publishes the login data to the watch as urgent data items, and answers any message from the watch (sent when it
 * starts without them) by publishing the stored auth and device id again.
 */
public class WearDataSender implements MessageClient.OnMessageReceivedListener {
    public final Context context;
    public final DataClient dataClient;
    public final MessageClient messageClient;

    public WearDataSender(Context context) {
        this.context = context;
        this.dataClient = Wearable.getDataClient(context);
        this.messageClient = Wearable.getMessageClient(context);
    }

    public void sendAuth(String guid, String sessionId) {
        MessageBuilder messageBuilder = MessageBuilder.create();
        messageBuilder.dataMap.put("action", "SEND_AUTH");
        messageBuilder.dataMap.put("guid", guid);
        messageBuilder.dataMap.put("sessionId", sessionId);
        publish(messageBuilder);
    }

    public void sendDeviceId(String deviceId) {
        MessageBuilder messageBuilder = MessageBuilder.create();
        messageBuilder.dataMap.put("action", "SEND_DEVICE_ID");
        messageBuilder.dataMap.put("deviceId", deviceId);
        publish(messageBuilder);
    }

    private void publish(MessageBuilder messageBuilder) {
        // Each item carries the send time twice: as an ISO 8601 string and as epoch milliseconds.
        messageBuilder.dataMap.put("timestamp", currentTimestamp());
        messageBuilder.dataMap.values.put("time", System.currentTimeMillis());
        DataItem dataItem = messageBuilder.build();
        dataItem.delay = 0L;
        dataClient.putDataItem(dataItem);
    }

    /** Now, in UTC, as ISO 8601. */
    public static String currentTimestamp() {
        // A new formatter per call, since SimpleDateFormat is not thread-safe; the quoted Z is
        // literal text, made true by the UTC zone set next.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date());
    }

    @Override
    public void onMessageReceived(MessageEvent event) {
        // Keys carry the flutter. prefix that Flutter's shared_preferences plugin uses in this
        // file.
        SharedPreferences preferences = context.getSharedPreferences("FlutterSharedPreferences", Context.MODE_PRIVATE);
        String guid = preferences.getString("flutter.GUID", null);
        String sessionId = preferences.getString("flutter.SESSION_ID", null);
        String deviceId = preferences.getString("flutter.DEVICE_ID", null);
        // Auth goes out only when both parts are stored; the device id is sent on its own, and the
        // message contents are ignored.
        if (guid != null && sessionId != null) {
            sendAuth(guid, sessionId);
        }
        if (deviceId != null) {
            sendDeviceId(deviceId);
        }
    }
}
