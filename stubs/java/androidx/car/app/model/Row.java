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
        texts = new ArrayList<>(builder.texts);
        onClickDelegate = builder.onClickDelegate;
        metadata = builder.metadata;
        browsable = builder.browsable;
    }

    public static final class Builder {
        public final ArrayList<CarText> texts = new ArrayList<>();
        public OnClickDelegateImpl onClickDelegate;
        public Metadata metadata;
        public boolean browsable;
        CarText title;

        public Builder setTitle(CharSequence title) {
            this.title = CarText.create(title);
            return this;
        }

        public Builder addText(CharSequence text) {
            texts.add(CarText.create(text));
            return this;
        }

        /**
         * There are no checks here. androidx's Row.Builder.build throws IllegalStateException when
         * no title is set.
         */
        public Row build() {
            return new Row(this);
        }
    }
}
