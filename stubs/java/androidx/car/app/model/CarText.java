// Stand-in for androidx.car.app.model.CarText: a text shown on the car screen.
package androidx.car.app.model;

public final class CarText {
    private final String text;

    private CarText(String text) {
        this.text = text;
    }

    public static CarText create(CharSequence text) {
        return new CarText(text.toString());
    }

    @Override
    public String toString() {
        return text;
    }
}
