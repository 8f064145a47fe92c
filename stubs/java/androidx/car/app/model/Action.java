// Stand-in for androidx.car.app.model.Action: a button with a title or icon and a click; BACK is the host's back.
package androidx.car.app.model;

public final class Action {
    public static final Action BACK = new Action(new a_2());

    public final CarText title;
    public final CarIcon icon;
    public final OnClickDelegateImpl onClickDelegate;
    public final CarColor backgroundColor;

    Action(a_2 builder) {
        title = builder.a;
        icon = builder.b;
        onClickDelegate = builder.c;
        backgroundColor = builder.d;
    }
}
