// Stand-in for androidx.car.app.model.PlaceListMapTemplate: a list of places shown beside a map; built by L_2.
package androidx.car.app.model;

import java.util.ArrayList;

public final class PlaceListMapTemplate extends Template {
    public final boolean currentLocationEnabled;

    PlaceListMapTemplate(L_2 builder) {
        super(builder.c, builder.e, builder.itemList, builder.b, builder.f, new ArrayList<>());
        currentLocationEnabled = builder.a;
    }
}
