// Stand-in for androidx.car.app.model.ListTemplate: a titled list of rows with a header action and actions.
package androidx.car.app.model;

import java.util.ArrayList;

public final class ListTemplate extends Template {

    ListTemplate(Builder builder) {
        super(builder.title, builder.headerAction, builder.itemList, builder.loading, null, new ArrayList<>(builder.actions));
    }

    public static final class Builder {
        public boolean loading;
        /** The single item list. */
        public ItemList itemList;
        /** Sectioned lists; cleared when a single list is set. */
        public final ArrayList<Object> sectionedLists = new ArrayList<>();
        public final ArrayList<Action> actions = new ArrayList<>();
        CarText title;
        Action headerAction;

        public Builder setTitle(CharSequence title) {
            this.title = CarText.create(title);
            return this;
        }

        public Builder setHeaderAction(Action action) {
            headerAction = action;
            return this;
        }

        public ListTemplate build() {
            return new ListTemplate(this);
        }
    }

}
