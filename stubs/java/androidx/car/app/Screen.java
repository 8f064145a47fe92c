// Stand-in for androidx.car.app.Screen: one screen of a car app; the host asks it for its template.
package androidx.car.app;

import androidx.car.app.model.Template;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public abstract class Screen implements LifecycleOwner {
    /** The screen's car context. */
    public final CarContext carContext;
    private final ScreenLifecycle lifecycle = new ScreenLifecycle();

    protected Screen(CarContext carContext) {
        this.carContext = carContext;
    }

    /** Builds the template the host shows for this screen. */
    public abstract Template onGetTemplate();

    /** The app's screen stack. */
    public final ScreenManager getScreenManager() {
        return carContext.screenManager;
    }

    /** Asks the host to rebuild the template. */
    public final void invalidate() {
        carContext.hostDispatcher.invalidate();
    }

    /** Created when built; destroyed when the screen manager pops the screen. */
    @Override
    public final Lifecycle getLifecycle() {
        return lifecycle;
    }

    /** Moves the screen to the event's state and tells its observers (event observers alone here). */
    final void dispatchLifecycleEvent(Lifecycle.Event event) {
        lifecycle.state = event.getTargetState();
        for (LifecycleObserver observer : new ArrayList<>(lifecycle.observers)) {
            ((LifecycleEventObserver) observer).onStateChanged(this, event);
        }
    }

    private static final class ScreenLifecycle extends Lifecycle {
        final List<LifecycleObserver> observers = new ArrayList<>();
        State state = State.CREATED;

        @Override
        public void addObserver(LifecycleObserver observer) {
            observers.add(observer);
        }

        @Override
        public void removeObserver(LifecycleObserver observer) {
            observers.remove(observer);
        }

        @Override
        public State getCurrentState() {
            return state;
        }
    }
}
