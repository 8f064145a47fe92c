/*
 * Checks under Robolectric that ConnectionTracker records a ServiceConnection only while a bind
 * has succeeded, and forgets it on unbind. A stub service's binder is registered with the shadow
 * application for a fixed intent, so binds connect without a real service. Tests then inspect both
 * the tracker's connections map and the shadow's bound and unbound connection lists.
 */
package app.binding;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;

import app.common.UntrackedConnection;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;

@RunWith(RobolectricTestRunner.class)
public class ConnectionTrackerTest {

    /**
     * Returns one fixed binder so setUp can register it for the intent.
     */
    public static class EchoService extends Service {
        final Binder binder = new Binder();

        @Override
        public IBinder onBind(Intent intent) {
            return binder;
        }
    }

    static class Conn implements ServiceConnection {
        IBinder bound;

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            bound = service;
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    /**
     * Implementing UntrackedConnection opts a connection out of tracking, as the last test shows.
     */
    static class Untracked extends Conn implements UntrackedConnection {
    }

    Application app;
    ShadowApplication shadowApp;
    ConnectionTracker tracker;
    Intent intent;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowApp = shadowOf(app);
        tracker = new ConnectionTracker();
        ComponentName name = new ComponentName(app, EchoService.class);
        intent = new Intent("echo").setComponent(name);
        EchoService service = Robolectric.buildService(EchoService.class).create().get();
        // Binding this intent now resolves to the name and binder given here.
        shadowApp.setComponentNameAndServiceForBindServiceForIntent(intent, name, service.onBind(intent));
    }

    @Test
    public void bindTracksAndUnbindDrops() {
        Conn conn = new Conn();
        assertTrue(tracker.bindService(app, intent, conn, Context.BIND_AUTO_CREATE));
        // The connection callback is posted to the main looper, so bound stays null until the
        // looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(conn.bound);
        assertTrue(tracker.connections.containsKey(conn));
        tracker.unbindService(app, conn);
        assertFalse(tracker.connections.containsKey(conn));
        assertTrue(shadowApp.getUnboundServiceConnections().contains(conn));
    }

    @Test
    public void stoppedPackageIsRefused() {
        PackageInfo info = new PackageInfo();
        info.packageName = "com.stopped";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = "com.stopped";
        // FLAG_STOPPED makes the tracker refuse the bind, so the shadow records no bound
        // connection and the map stays empty.
        info.applicationInfo.flags = ApplicationInfo.FLAG_STOPPED;
        shadowOf(app.getPackageManager()).installPackage(info);
        Conn conn = new Conn();
        Intent stopped = new Intent().setComponent(new ComponentName("com.stopped", "S"));
        assertFalse(tracker.bindService(app, stopped, conn, 0));
        assertTrue(shadowApp.getBoundServiceConnections().isEmpty());
        assertTrue(tracker.connections.isEmpty());
    }

    @Test
    public void failedOrThrowingBindLeavesNoEntry() {
        // The shadow makes bindService return false for the echo action.
        shadowApp.declareActionUnbindable("echo");
        assertFalse(tracker.bindService(app, intent, new Conn(), 0));
        assertTrue(tracker.connections.isEmpty());
        // A context whose bindService throws checks that the exception reaches the caller and no
        // entry is left behind.
        Context throwing = new ContextWrapper(app) {
            @Override
            public boolean bindService(Intent service, ServiceConnection conn, int flags) {
                throw new SecurityException("denied");
            }
        };
        assertThrows(SecurityException.class, () -> tracker.bindService(throwing, intent, new Conn(), 0));
        assertTrue(tracker.connections.isEmpty());
    }

    @Test
    public void throwingUnbindStillDropsEntry() {
        Conn conn = new Conn();
        tracker.bindService(app, intent, conn, 0);
        // unbindService returns normally here even though the context throws
        // IllegalArgumentException, and the entry is still removed.
        shadowApp.setUnbindServiceShouldThrowIllegalArgument(true);
        tracker.unbindService(app, conn);
        assertFalse(tracker.connections.containsKey(conn));
    }

    @Test
    public void untrackedConnectionIsNotTracked() {
        Untracked conn = new Untracked();
        // The bind still succeeds, but the map stays empty, while unbind still reaches the
        // context.
        assertTrue(tracker.bindService(app, intent, conn, 0));
        assertTrue(tracker.connections.isEmpty());
        tracker.unbindService(app, conn);
        assertTrue(shadowApp.getUnboundServiceConnections().contains(conn));
    }
}
