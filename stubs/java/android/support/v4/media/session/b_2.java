// Stand-in for the support library's safe-parcel reader. A field is a header int (id in the low 16 bits,
// byte size in the high 16 bits, 0xFFFF there meaning the size follows as the next int) and then its value;
// an object is a field with id 20293 whose value is its fields.
package android.support.v4.media.session;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class b_2 {
    private b_2() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int I(Parcel parcel) {
        int header = parcel.readInt();
        int size = y(header, parcel);
        int start = parcel.dataPosition();
        if ((char) header != 20293) {
            throw new BadParcelableException("Expected object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Object size " + size + " goes past the parcel's end");
        }
        return end;
    }

    /** Throws unless the position is exactly at the object's end. */
    public static void j(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", read up to " + parcel.dataPosition());
        }
    }

    /** The byte size of the field whose header was just read. */
    public static int y(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Skips the field. */
    public static void D(int header, Parcel parcel) {
        int size = y(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int w(int header, Parcel parcel) {
        y(header, parcel);
        return parcel.readInt();
    }

    public static boolean r(int header, Parcel parcel) {
        return w(header, parcel) != 0;
    }

    public static byte s(int header, Parcel parcel) {
        return (byte) w(header, parcel);
    }

    public static long x(int header, Parcel parcel) {
        y(header, parcel);
        return parcel.readLong();
    }

    public static float t(int header, Parcel parcel) {
        y(header, parcel);
        return parcel.readFloat();
    }

    /** A float, or null when the field is empty. */
    public static Float u(int header, Parcel parcel) {
        return y(header, parcel) == 0 ? null : parcel.readFloat();
    }

    public static String f(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readString);
    }

    public static byte[] d(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createByteArray);
    }

    public static Bundle c(int header, Parcel parcel) {
        return read(header, parcel, p -> p.readBundle(b_2.class.getClassLoader()));
    }

    public static ArrayList<String> g(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createStringArrayList);
    }

    public static IBinder v(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readStrongBinder);
    }

    /** One value read through its creator. */
    public static <T> T e(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, creator::createFromParcel);
    }

    /** An array of the creator's type: a count, then each element after an int that is 0 for null. */
    public static <T> T[] h(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, p -> p.createTypedArray(creator));
    }

    /** A list in the layout of {@link #h}. */
    public static <T> ArrayList<T> i(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, p -> p.createTypedArrayList(creator));
    }

    /** Reads a value of the field's size, or null for size 0, and leaves the position at the field's end. */
    private static <T> T read(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = y(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
