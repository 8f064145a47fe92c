// Stand-in for androidx.car.app.model.ActionStrip.Builder.
package androidx.car.app.model;

import java.util.ArrayList;

public final class b_2 {
    public final ArrayList<Action> a = new ArrayList<>();

    /** Adds an action. */
    public b_2 a(Action action) {
        a.add(action);
        return this;
    }
}
