package app.constraints;

import androidx.car.app.model.Action;

import java.util.List;

/** Checks the actions of a template slot: a header takes one action, a strip or a list a few. */
public final class ActionStore {
    public static final ActionStore HEADER = new ActionStore(1);
    public static final ActionStore ACTION_STRIP = new ActionStore(4);
    public static final ActionStore LIST_ACTIONS = new ActionStore(2);

    public final int maxActions;

    public ActionStore(int maxActions) {
        this.maxActions = maxActions;
    }

    public void validate(List<Action> actions) {
        if (actions.size() > maxActions) {
            throw new IllegalArgumentException("At most " + maxActions + " actions allowed, got " + actions.size());
        }
        for (Action action : actions) {
            if (action == null) throw new IllegalArgumentException("Action is missing");
        }
    }
}
