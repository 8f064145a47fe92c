// Stand-in for androidx.car.app.CarAppService: the service a car host binds; through the binding it creates the
// app's session and pushes its first screen.
package androidx.car.app;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public abstract class CarAppService extends Service {

    public abstract Session onCreateSession();

    @Override
    public IBinder onBind(Intent intent) {
        return new AppBinder();
    }

    /** What the host calls on the binding. */
    public final class AppBinder extends Binder {
        public CarContext onAppCreate(HostDispatcher.Host host, Intent intent) {
            CarContext context = new CarContext(CarAppService.this, new HostDispatcher(host));
            Session session = onCreateSession();
            session.carContext = context;
            context.screenManager.push(session.onCreateScreen(intent));
            return context;
        }
    }
}
