/*
 * Immutable record of a ParcelFieldRecord and three int codes, stored in constructor argument
 * order as firstCode, secondCode and thirdCode.
 */
package app.parcel;

public final class TypedIntTriple {
    public final ParcelFieldRecord record;
    public final int firstCode;
    public final int secondCode;
    public final int thirdCode;

    public TypedIntTriple(ParcelFieldRecord record, int firstCode, int secondCode, int thirdCode) {
        this.record = record;
        this.firstCode = firstCode;
        this.secondCode = secondCode;
        this.thirdCode = thirdCode;
    }
}
