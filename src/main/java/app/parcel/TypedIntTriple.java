package app.parcel;

public final class TypedIntTriple {
    public final ParcelFieldRecord record;
    public final int code1;
    public final int code2;
    public final int code3;

    public TypedIntTriple(ParcelFieldRecord record, int code1, int code2, int code3) {
        this.record = record;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
    }
}
