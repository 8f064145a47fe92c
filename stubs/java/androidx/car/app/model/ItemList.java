// Stand-in for androidx.car.app.model.ItemList: the rows of a list template.
package androidx.car.app.model;

import java.util.ArrayList;
import java.util.List;

public final class ItemList {
    public final List<Row> items;

    ItemList(Builder builder) {
        items = new ArrayList<>(builder.a);
    }

    public static final class Builder {
        /** The rows. */
        public final ArrayList<Row> a = new ArrayList<>();

        public ItemList a() {
            return new ItemList(this);
        }
    }
}
