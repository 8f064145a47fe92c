// Stand-in for androidx.car.app.model.Action.Builder.
package androidx.car.app.model;

public final class a_2 {
    /** Title. */
    public CarText a;
    /** Icon. */
    public CarIcon b;
    /** Click. */
    public OnClickDelegateImpl c;
    /** Background color. */
    public CarColor d;

    public Action a() {
        return new Action(this);
    }
}
