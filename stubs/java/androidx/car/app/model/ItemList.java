// Stand-in for androidx.car.app.model.ItemList: the rows of a list template.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List<Row> items;

    ItemList(Builder builder) {
        items = new ArrayList<>(builder.items);
    }

    public static final class Builder {
        public final ArrayList<Row> items = new ArrayList<>();

        /**
         * Unlike the library's, builds without checking the rows.
         */
        public ItemList build() {
            return new ItemList(this);
        }
    }
}
