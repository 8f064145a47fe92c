// Stand-in for androidx.car.app.model.OnClickDelegateImpl: carries a click listener to the host.
package androidx.car.app.model;

public final class OnClickDelegateImpl {
    public final OnClickListener listener;

    private OnClickDelegateImpl(OnClickListener listener) {
        this.listener = listener;
    }

    public static OnClickDelegateImpl create(OnClickListener listener) {
        return new OnClickDelegateImpl(listener);
    }
}
