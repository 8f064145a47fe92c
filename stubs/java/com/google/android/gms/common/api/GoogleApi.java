// Stand-in for Play services' GoogleApi: keeps the caller's context and the looper its listeners run on,
// connects to the stand-in Play services of this device before running a call, and keeps the listener
// registrations made through it until they are removed by their key.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import apicall.ListenerHolderKey;
import availability.ApiAvailability;
import availability.ApiConstants;
import com.google.android.gms.common.ConnectionResult;
import registration.ListenerRequest;
import remotecalls.RemoteCall;
import tasks.TaskImpl;

import java.util.HashMap;
import java.util.Map;

public abstract class GoogleApi {
    public final Context context;
    public final Looper looper;
    private final Map<ListenerHolderKey, ListenerRequest> registrations = new HashMap<>();

    protected GoogleApi(Context context, Activity activity, Api api, Api.ApiOptions options, Settings settings) {
        this.context = context;
        this.looper = context.getMainLooper();
    }

    /** Runs a call (method 0 reads, 1 writes) once Play services is there to take it. */
    public TaskImpl doCall(int method, RemoteCall call) {
        TaskImpl task = new TaskImpl();
        int code = ApiAvailability.instance.checkAvailability(context, ApiConstants.requiredVersion);
        if (code == ConnectionResult.SUCCESS) {
            call.accept(this, task);
        } else {
            task.setException(new Exception("Play services not available (ConnectionResult " + code + ")"));
        }
        return task;
    }

    public TaskImpl doRegisterEventListener(ListenerRequest request) {
        synchronized (registrations) {
            registrations.put(request.holder.key, request);
        }
        TaskImpl task = new TaskImpl();
        request.register.accept(this, task);
        return task;
    }

    /** Removes the registration under key; the task answers whether there was one. */
    public TaskImpl doUnregisterEventListener(ListenerHolderKey key, int methodKey) {
        ListenerRequest request;
        synchronized (registrations) {
            request = registrations.remove(key);
        }
        TaskImpl task = new TaskImpl();
        if (request == null) {
            task.setResult(false);
        } else {
            request.unregister.accept(this, task);
        }
        return task;
    }

    // Stand-in for Play services' client settings; DEFAULT_SETTINGS is the default.
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
