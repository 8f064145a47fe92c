/*
 * Plays the Dart side of the app channel against a real MainActivity. Any -Dpackages entries are
 * installed in the package manager first, and only then is the activity set up. Each call is sent
 * through the Flutter engine's binary messenger, and the main looper is drained so its answer and
 * any calls back can be printed. After a last wait, late calls back and the watch's data item are
 * printed, and the activity is torn down.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.google.android.gms.wearable.Wearable;
import com.velrelix.mobile.MainActivity;
import io.flutter.plugin.common.BinaryMessenger;
import messaging.MessageBuilder;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts MainActivity under Robolectric and, as the Dart side, sends the channel calls of -Dcalls ("method key=value
 * ...", separated by ';'), printing each answer, each call the activity makes back and what the watch reads.
 * -Dpackages ("name:versionCode,...") installs packages on the device first, e.g. Play services.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityStart {
    /**
     * Index into the messenger's received list of the next call back to print. It persists across
     * printCallsBack calls, so each call back is printed once.
     */
    private int printed;

    @Test
    public void start() throws InterruptedException {
        for (String entry : System.getProperty("packages", "").split(",")) {
            if (!entry.isBlank()) {
                String[] parts = entry.trim().split(":");
                PackageInfo info = new PackageInfo();
                info.packageName = parts[0];
                // An entry with no colon, such as "pkg", gets versionCode 1, while "pkg:5" gets 5.
                // A non-numeric version throws NumberFormatException.
                info.versionCode = parts.length > 1 ? Integer.parseInt(parts[1]) : 1;
                info.applicationInfo = new ApplicationInfo();
                info.applicationInfo.packageName = parts[0];
                info.applicationInfo.enabled = true;
                shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            }
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        BinaryMessenger dart = activity.getFlutterEngine().getDartExecutor().getBinaryMessenger();
        // Without -Dcalls, one isGooglePlayServicesAvailable call is sent with no arguments.
        for (String text : System.getProperty("calls", "isGooglePlayServicesAvailable").split(";")) {
            String[] words = text.trim().split("\\s+");
            // An empty entry, such as the one after a trailing ';', splits into a single empty
            // word and is skipped.
            if (words[0].isEmpty()) {
                continue;
            }
            // The map stays null when there are no key=value words, so such a call is sent with
            // null arguments. A word without '=' maps its key to null, and the split limit of 2
            // keeps later '=' signs in the value: url=a=b gives url -> a=b.
            Map<String, Object> arguments = null;
            for (int i = 1; i < words.length; i++) {
                String[] pair = words[i].split("=", 2);
                arguments = arguments == null ? new LinkedHashMap<>() : arguments;
                arguments.put(pair[0], pair.length > 1 ? pair[1] : null);
            }
            BinaryMessenger.Reply reply = dart.send("com.velrelix.mobile/app", words[0], arguments);
            // Runs work posted to the main looper before the answer is printed.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("dart -> " + words[0] + (arguments == null ? "" : " " + arguments) + ": " + reply.answer);
            printCallsBack(dart);
        }
        // Gives time-delayed or background work a chance to finish, then idles again so the calls
        // back it posted get printed.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        printCallsBack(dart);
        System.out.println("watch reads: " + Wearable.getDataClient(activity).getDataItem(MessageBuilder.PATH));
        // Runs the rest of the activity lifecycle so its teardown code executes.
        controller.pause().stop().destroy();
    }

    private void printCallsBack(BinaryMessenger dart) {
        for (; printed < dart.received.size(); printed++) {
            System.out.println("host -> dart: " + dart.received.get(printed));
        }
    }
}
