// Stand-in for the Flutter embedding's BinaryMessenger, and for the Dart side behind it: send hands a Dart call to
// the handler of its channel and gives back the reply, and every call the host invokes back is kept in received.
package io.flutter.plugin.common;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();
    public final List<MethodCall> received = new ArrayList<>();

    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler) {
        handlers.put(channel, handler);
    }

    void invokeMethod(String channel, MethodCall call) {
        received.add(call);
    }

    public Reply send(String channel, String method, Object arguments) {
        Reply reply = new Reply();
        MethodChannel.MethodCallHandler handler = handlers.get(channel);
        if (handler == null) {
            reply.notImplemented();
        } else {
            handler.onMethodCall(new MethodCall(method, arguments), reply);
        }
        return reply;
    }

    /** The Dart side's view of one answer: null until the host answers. */
    public static final class Reply implements MethodChannel.Result {
        public String answer;

        @Override
        public void success(Object result) {
            answer = "success " + result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            answer = "error " + errorCode + ": " + errorMessage;
        }

        @Override
        public void notImplemented() {
            answer = "notImplemented";
        }
    }
}
