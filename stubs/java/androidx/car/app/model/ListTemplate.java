// Stand-in for androidx.car.app.model.ListTemplate: a titled list of rows with a header action and actions.
package androidx.car.app.model;

import java.util.ArrayList;

public final class ListTemplate extends Template {

    ListTemplate(Builder builder) {
        super(builder.title, builder.headerAction, builder.b, builder.a, null, new ArrayList<>(builder.g));
    }

    public static final class Builder {
        /** Loading. */
        public boolean a;
        /** The single item list. */
        public ItemList b;
        /** Sectioned lists; cleared when a single list is set. */
        public final ArrayList<Object> c = new ArrayList<>();
        /** The template's actions. */
        public final ArrayList<Action> g = new ArrayList<>();
        CarText title;
        Action headerAction;

        /** Title. */
        public Builder c(CharSequence title) {
            this.title = CarText.create(title);
            return this;
        }

        /** Header action. */
        public Builder b(Action action) {
            headerAction = action;
            return this;
        }

        public ListTemplate a() {
            return new ListTemplate(this);
        }
    }

}
