// Stand-in for a host call of androidx.car.app.CarContext: kind 3 starts a car app with the intent.
package androidx.car.app;

import android.content.Intent;

public final class HostCall {
    public final int kind;
    public final Intent intent;

    public HostCall(int kind, Intent intent) {
        this.kind = kind;
        this.intent = intent;
    }

    void run(HostDispatcher.Host host) {
        switch (kind) {
            case 3:
                host.startCarApp(intent);
                break;
        }
    }
}
