// Stand-in for androidx.car.app.model.Action: a button with a title or icon and a click; BACK is the host's back.
package androidx.car.app.model;

public final class Action {
    public static final Action BACK = new Action(new Builder());

    public final CarText title;
    public final CarIcon icon;
    public final OnClickDelegateImpl onClickDelegate;
    public final CarColor backgroundColor;

    Action(Builder builder) {
        title = builder.title;
        icon = builder.icon;
        onClickDelegate = builder.onClickDelegate;
        backgroundColor = builder.backgroundColor;
    }

    /** Stand-in for androidx.car.app.model.Action.Builder. */
    public static final class Builder {
        public CarText title;
        public CarIcon icon;
        public OnClickDelegateImpl onClickDelegate;
        public CarColor backgroundColor;

        public Action build() {
            return new Action(this);
        }
    }
}
