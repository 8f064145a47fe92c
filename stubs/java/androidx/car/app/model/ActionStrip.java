// Stand-in for androidx.car.app.model.ActionStrip: the row of actions over a map template.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class ActionStrip {
    private final List<Action> actions;

    public ActionStrip(b_2 builder) {
        actions = new ArrayList<>(builder.a);
    }

    public List<Action> getActions() {
        return actions;
    }
}
