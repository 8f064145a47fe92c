// Stand-in for androidx.car.app.model.PlaceListMapTemplate: a list of places shown beside a map.
package androidx.car.app.model;

import java.util.ArrayList;

public final class PlaceListMapTemplate extends Template {
    public final boolean currentLocationEnabled;

    PlaceListMapTemplate(Builder builder) {
        super(builder.title, builder.headerAction, builder.itemList, builder.loading, builder.actionStrip,
                new ArrayList<>());
        currentLocationEnabled = builder.currentLocationEnabled;
    }

    /** Stand-in for androidx.car.app.model.PlaceListMapTemplate.Builder. */
    public static final class Builder {
        /** Current location shown. */
        public boolean currentLocationEnabled;
        public boolean loading;
        public CarText title;
        public Action headerAction;
        public ActionStrip actionStrip;
        ItemList itemList;

        public Builder setItemList(ItemList list) {
            itemList = list;
            return this;
        }

        /**
         * There is no check here. androidx throws IllegalStateException when loading and an item
         * list are both set or both unset.
         */
        public PlaceListMapTemplate build() {
            return new PlaceListMapTemplate(this);
        }
    }
}
