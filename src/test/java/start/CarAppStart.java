package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import androidx.car.app.model.Row;
import androidx.car.app.model.Template;

import app.api.ApiClient;
import app.charging.MapScreen;
import backend.StubServer;
import carhost.CarHost;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the car app as a car does, against the stub backend, and prints the map screen once it has loaded. */
@RunWith(RobolectricTestRunner.class)
public class CarAppStart {

    static HttpServer server;

    /** Starts the stub backend once and binds the app's CarAppService (found by its action) in the car host. */
    public static CarHost startCar() throws Exception {
        if (server == null) server = StubServer.start(Paths.get("stubs/server/data"), 0);
        System.setProperty(ApiClient.BASE_URL, "http://localhost:" + server.getAddress().getPort());
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent("androidx.car.app.CarAppService").setPackage(app.getPackageName());
        ServiceInfo info = app.getPackageManager().resolveService(intent, 0).serviceInfo;
        ComponentName name = new ComponentName(info.packageName, info.name);
        Service service = Robolectric.buildService(Class.forName(info.name).asSubclass(Service.class)).create().get();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
        CarHost host = new CarHost();
        host.bind(app, intent);
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Runs the main looper until the condition holds (background requests end on it). */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!done.getAsBoolean()) throw new AssertionError("timed out");
    }

    @Test
    public void start() throws Exception {
        CarHost host = startCar();
        await(() -> !((MapScreen) host.top()).loading);
        Template template = host.template;
        System.out.println(template.title);
        for (Row row : template.itemList.items) {
            System.out.println("  " + row.title + " | " + String.join(" | ", row.texts.stream().map(String::valueOf).toList()));
        }
    }
}
