// Stand-in for androidx.car.app.model.Template: what a screen shows; here the parts the app's templates share.
package androidx.car.app.model;

import java.util.List;

public abstract class Template {
    public final CarText title;
    public final Action headerAction;
    /** Null while loading. */
    public final ItemList itemList;
    public final boolean loading;
    public final ActionStrip actionStrip;
    public final List<Action> actions;

    Template(CarText title, Action headerAction, ItemList itemList, boolean loading, ActionStrip actionStrip,
            List<Action> actions) {
        this.title = title;
        this.headerAction = headerAction;
        this.itemList = itemList;
        this.loading = loading;
        this.actionStrip = actionStrip;
        this.actions = actions;
    }
}
