// Stand-in for androidx.car.app.model.Row: one list row with a title, its text lines, metadata and a click.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class Row {
    public final CarText title;
    public final List<CarText> texts;
    public final OnClickDelegateImpl onClickDelegate;
    public final Metadata metadata;
    public final boolean browsable;

    Row(Builder builder) {
        title = builder.title;
        texts = new ArrayList<>(builder.b);
        onClickDelegate = builder.e;
        metadata = builder.f;
        browsable = builder.g;
    }

    public static final class Builder {
        /** Text lines. */
        public final ArrayList<CarText> b = new ArrayList<>();
        /** Click. */
        public OnClickDelegateImpl e;
        public Metadata f;
        /** Browsable. */
        public boolean g;
        CarText title;

        /** Title. */
        public Builder c(CharSequence title) {
            this.title = CarText.create(title);
            return this;
        }

        /** Adds a text line. */
        public Builder a(CharSequence text) {
            b.add(CarText.create(text));
            return this;
        }

        public Row b() {
            return new Row(this);
        }
    }
}
