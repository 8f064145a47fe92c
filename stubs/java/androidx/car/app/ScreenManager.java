// Stand-in for androidx.car.app.ScreenManager: the app's stack of screens; the host shows the top one.
package androidx.car.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayDeque;

public final class ScreenManager {
    public final ArrayDeque<Screen> stack = new ArrayDeque<>();
    public final HostDispatcher host;

    public ScreenManager(HostDispatcher host) {
        this.host = host;
    }

    /** Pushes a screen on top and asks the host to show it. */
    public void push(Screen screen) {
        stack.push(screen);
        host.invalidate();
    }

    /** Drops the top screen, which is destroyed, and shows the one below; the root screen stays. */
    public void pop() {
        if (stack.size() <= 1) return;
        stack.pop().dispatchLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        host.invalidate();
    }

    public Screen top() {
        return stack.peek();
    }
}
