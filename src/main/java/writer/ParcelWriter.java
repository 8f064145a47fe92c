package writer;

import android.os.Parcel;

/**
 * Writes fields in the safe-parcel layout: a header int with the field id in its low 16 bits and the
 * value's byte size in its high 16 bits (0xFFFF there when the size follows as the next int), then the value.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Writes a header whose size is filled in later; returns where the value starts, for {@link #endHeader}. */
    public static int beginHeader(int id, Parcel dest) {
        dest.writeInt(0xFFFF0000 | id);
        dest.writeInt(0);
        return dest.dataPosition();
    }

    public static void writeHeader(Parcel dest, int id, int size) {
        if (size >= 0xFFFF) {
            dest.writeInt(0xFFFF0000 | id);
            dest.writeInt(size);
        } else {
            dest.writeInt(size << 16 | id);
        }
    }

    /** Writes the string as a field; a null string writes nothing, so the reader keeps its null. */
    public static void writeString(Parcel dest, int id, String value) {
        if (value != null) {
            int start = beginHeader(id, dest);
            dest.writeString(value);
            endHeader(start, dest);
        }
    }

    /** Fills in the size of the value written since {@link #beginHeader} returned start. */
    public static void endHeader(int start, Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start - 4);
        dest.writeInt(end - start);
        dest.setDataPosition(end);
    }
}
