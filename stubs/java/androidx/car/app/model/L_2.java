// Stand-in for androidx.car.app.model.PlaceListMapTemplate.Builder.
package androidx.car.app.model;

public final class L_2 {
    /** Current location shown. */
    public boolean a;
    /** Loading. */
    public boolean b;
    /** Title. */
    public CarText c;
    /** Header action. */
    public Action e;
    public ActionStrip f;
    ItemList itemList;

    /** Item list. */
    public L_2 b(ItemList list) {
        itemList = list;
        return this;
    }

    public PlaceListMapTemplate a() {
        return new PlaceListMapTemplate(this);
    }
}
