package app.constraints;

import androidx.car.app.model.CarText;

/** Checks a text for a template slot: a title takes a single line. */
public final class TextStore {
    public static final TextStore TITLE = new TextStore(true);
    public static final TextStore ROW_TEXT = new TextStore(false);

    public final boolean singleLine;

    public TextStore(boolean singleLine) {
        this.singleLine = singleLine;
    }

    public void validate(CarText text) {
        if (text == null) throw new IllegalArgumentException("Text is missing");
        if (singleLine && text.toString().indexOf('\n') >= 0) {
            throw new IllegalArgumentException("Text must be a single line: " + text);
        }
    }
}
