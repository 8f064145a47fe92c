// Stand-in for Play services' safe-parcel reader. A field is a header int (id in the low 16 bits,
// byte size in the high 16 bits, 0xFFFF there meaning the size follows as the next int) and then its value;
// an object is a field with id 20293 whose value is its fields.
package com.google.android.gms.common.internal.safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.function.Function;

public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Reads an object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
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
    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Object ends at " + end + ", read up to " + parcel.dataPosition());
        }
    }

    /** The byte size of the field whose header was just read. */
    public static int readSize(int header, Parcel parcel) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    /** Skips the field. */
    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static int readInt(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        return readInt(header, parcel) != 0;
    }

    public static byte readByte(int header, Parcel parcel) {
        return (byte) readInt(header, parcel);
    }

    public static long readLong(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readLong();
    }

    public static float readFloat(int header, Parcel parcel) {
        readSize(header, parcel);
        return parcel.readFloat();
    }

    /** A float, or null when the field is empty. */
    public static Float readFloatObject(int header, Parcel parcel) {
        return readSize(header, parcel) == 0 ? null : parcel.readFloat();
    }

    public static String createString(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readString);
    }

    public static byte[] createByteArray(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createByteArray);
    }

    public static Bundle createBundle(int header, Parcel parcel) {
        return read(header, parcel, p -> p.readBundle(SafeParcelReader.class.getClassLoader()));
    }

    public static ArrayList<String> createStringList(int header, Parcel parcel) {
        return read(header, parcel, Parcel::createStringArrayList);
    }

    public static IBinder readIBinder(int header, Parcel parcel) {
        return read(header, parcel, Parcel::readStrongBinder);
    }

    /** One value read through its creator. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, creator::createFromParcel);
    }

    /** An array of the creator's type: a count, then each element after an int that is 0 for null. */
    public static <T> T[] createTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, p -> p.createTypedArray(creator));
    }

    /** A list in the layout of {@link #createTypedArray}. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(header, parcel, p -> p.createTypedArrayList(creator));
    }

    /** Reads a value of the field's size, or null for size 0, and leaves the position at the field's end. */
    private static <T> T read(int header, Parcel parcel, Function<Parcel, T> reader) {
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }
}
