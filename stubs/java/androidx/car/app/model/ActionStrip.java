// Stand-in for androidx.car.app.model.ActionStrip: the row of actions over a map template.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class ActionStrip {
    private final List<Action> actions;

    public ActionStrip(Builder builder) {
        actions = new ArrayList<>(builder.actions);
    }

    public List<Action> getActions() {
        return actions;
    }

    /** Stand-in for androidx.car.app.model.ActionStrip.Builder. */
    public static final class Builder {
        public final ArrayList<Action> actions = new ArrayList<>();

        public Builder addAction(Action action) {
            actions.add(action);
            return this;
        }
    }
}
