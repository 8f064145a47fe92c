// Stand-in for the car host (the head unit's template host): binds the app's CarAppService, shows the template of
// the top screen and rebuilds it when the app asks, runs clicks, and takes startCarApp intents.
package carhost;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.car.app.CarAppService;
import androidx.car.app.CarContext;
import androidx.car.app.HostDispatcher;
import androidx.car.app.Screen;
import androidx.car.app.model.Action;
import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import java.util.ArrayList;

public final class CarHost implements ServiceConnection, HostDispatcher.Host {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ArrayList<Intent> startedApps = new ArrayList<>();
    public CarContext context;
    /** The template on the screen. */
    public Template template;
    private Intent intent;
    private boolean rebuildPending;

    public boolean bind(Context context, Intent intent) {
        this.intent = intent;
        return context.bindService(intent, this, Context.BIND_AUTO_CREATE);
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        context = ((CarAppService.AppBinder) binder).onAppCreate(this, intent);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        context.hostDispatcher.host = null;
    }

    public Screen top() {
        return context.screenManager.top();
    }

    /** Rebuilds the top screen's template on the main thread. */
    @Override
    public void invalidate() {
        if (rebuildPending) return;
        rebuildPending = true;
        handler.post(() -> {
            rebuildPending = false;
            template = top().onGetTemplate();
        });
    }

    @Override
    public void startCarApp(Intent intent) {
        startedApps.add(intent);
    }

    public void click(Row row) {
        row.onClickDelegate.listener.onClick();
    }

    /** Runs the action's click; BACK goes back to the screen below. */
    public void click(Action action) {
        if (action == Action.BACK) context.screenManager.pop();
        else action.onClickDelegate.listener.onClick();
    }
}
