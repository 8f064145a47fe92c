/*
 * Serializes test descriptions into the header layout that the parcel creators read, and flattens
 * both descriptions and decoded objects into comparable nested lists. read writes a Rec into a
 * fresh Parcel, rewinds it and hands it to a creator. write opens a record header, emits each id
 * and value through field, which picks a fixed-size or nested encoding by value type, and then
 * closes the header. flat mirrors that structure so a description and the object read from it
 * compare equal.
 */
package app.parcel;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;
import java.util.function.Consumer;

import base.ParcelBase;

import com.google.android.gms.common.api.Status;

import writer.ParcelWriter;

/** Writes records in the safe-parcel layout from a plain description, and flattens records for comparison. */
final class ParcelFields {
    /** A record of the given type: its fields as id and value pairs in constructor order, or raw bytes and values. */
    static final class Rec {
        final Class<?> type;
        final Object[] idValues;
        /**
         * When set, this writes the whole record instead of the header layout, and the id slots in
         * idValues stay null.
         */
        final Consumer<Parcel> raw;

        Rec(Class<?> type, Object[] idValues, Consumer<Parcel> raw) {
            this.type = type;
            this.idValues = idValues;
            this.raw = raw;
        }
    }

    /** A field value written by hand and expected back as another value. */
    static final class Raw {
        final Consumer<Parcel> write;
        final Object expected;

        Raw(Consumer<Parcel> write, Object expected) {
            this.write = write;
            this.expected = expected;
        }
    }

    /**
     * idValues alternate id and value, so the length must be even, and write casts each id to
     * Integer.
     */
    static Rec rec(Class<?> type, Object... idValues) {
        return new Rec(type, idValues, null);
    }

    /** A record written without the layout: raw writes it, values are its fields in order. */
    static Rec raw(Consumer<Parcel> raw, Class<?> type, Object... values) {
        // Only the odd slots get values, which matches flat reading only the odd slots.
        Object[] idValues = new Object[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            idValues[2 * i + 1] = values[i];
        }
        return new Rec(type, idValues, raw);
    }

    static Object read(Parcelable.Creator<?> creator, Rec rec) {
        Parcel parcel = Parcel.obtain();
        write(parcel, rec);
        // The creator must start reading from the first byte written.
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    static void write(Parcel parcel, Rec rec) {
        if (rec.raw != null) {
            rec.raw.accept(parcel);
            return;
        }
        // beginHeader returns the position that endHeader needs to close the record around its
        // fields.
        int start = ParcelWriter.beginHeader(20293, parcel);
        for (int i = 0; i < rec.idValues.length; i += 2) {
            field(parcel, (Integer) rec.idValues[i], rec.idValues[i + 1]);
        }
        ParcelWriter.endHeader(start, parcel);
    }

    static void field(Parcel parcel, int id, Object value) {
        // Long and Float are checked before the general Number branch, which would narrow them to
        // a 4-byte int through intValue. Bytes and ints both take 4 bytes.
        if (value instanceof Long) {
            ParcelWriter.writeHeader(parcel, id, 8);
            parcel.writeLong((Long) value);
        } else if (value instanceof Float) {
            ParcelWriter.writeHeader(parcel, id, 4);
            parcel.writeFloat((Float) value);
        } else if (value instanceof Number || value instanceof Boolean) {
            ParcelWriter.writeHeader(parcel, id, 4);
            // Booleans are written as 1 or 0.
            parcel.writeInt(value instanceof Boolean ? ((Boolean) value ? 1 : 0) : ((Number) value).intValue());
        } else if (value instanceof String) {
            ParcelWriter.writeString(parcel, id, (String) value);
        } else {
            // Any other value gets a field header opened before its bytes and closed after, so
            // nested records sit inside their field.
            int start = ParcelWriter.beginHeader(id, parcel);
            value(parcel, value);
            ParcelWriter.endHeader(start, parcel);
        }
    }

    @SuppressWarnings("unchecked")
    private static void value(Parcel parcel, Object value) {
        if (value instanceof Rec) {
            write(parcel, (Rec) value);
        } else if (value instanceof Raw) {
            ((Raw) value).write.accept(parcel);
        } else if (value instanceof byte[]) {
            parcel.writeByteArray((byte[]) value);
        } else if (value instanceof int[]) {
            parcel.writeIntArray((int[]) value);
        } else if (value instanceof IBinder) {
            parcel.writeStrongBinder((IBinder) value);
        } else if (value instanceof Parcelable) {
            ((Parcelable) value).writeToParcel(parcel, 0);
        } else if (value instanceof List && ((List<?>) value).get(0) instanceof String) {
            // Only the first element decides whether a list is written as a string list.
            parcel.writeStringList((List<String>) value);
        } else {
            // Other lists and object arrays become a count followed by each item after a 1. For
            // example, List.of(LIST_ITEM, LIST_ITEM) writes 2, then 1 and a record, twice.
            List<?> items = value instanceof List ? (List<?>) value : Arrays.asList((Object[]) value);
            parcel.writeInt(items.size());
            for (Object item : items) {
                parcel.writeInt(1);
                value(parcel, item);
            }
        }
    }

    /** The record, or its description, as a list of its type and its flattened fields. */
    static Object flat(Object value) throws IllegalAccessException {
        List<Object> out = new ArrayList<>();
        if (value instanceof Raw) {
            return flat(((Raw) value).expected);
        } else if (value instanceof Rec) {
            Rec rec = (Rec) value;
            out.add(rec.type);
            // Starting at 1 skips the ids, so a description flattens to its type followed by its
            // values in listed order. That order must match the read object's field order.
            for (int i = 1; i < rec.idValues.length; i += 2) {
                out.add(flat(rec.idValues[i]));
            }
        } else if (value == null || value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        } else if (value.getClass().isArray()) {
            for (int i = 0; i < Array.getLength(value); i++) {
                out.add(flat(Array.get(value, i)));
            }
        } else if (value instanceof Collection) {
            for (Object item : (Collection<?>) value) {
                out.add(flat(item));
            }
        } else if (value instanceof Bundle) {
            // A TreeMap sorts the keys, so bundles with equal entries compare equal.
            TreeMap<String, Object> map = new TreeMap<>();
            for (String key : ((Bundle) value).keySet()) {
                map.put(key, ((Bundle) value).get(key));
            }
            return map;
        } else if (value instanceof Intent) {
            return ((Intent) value).toUri(0);
        } else if (value instanceof IntentFilter) {
            return ((IntentFilter) value).getAction(0);
        } else if (value instanceof ParcelFileDescriptor) {
            // Every descriptor flattens to the same class, so descriptors are not compared by
            // value.
            return ParcelFileDescriptor.class;
        } else if (value instanceof IBinder || value.getClass().getName().startsWith("android.os.")
                || value instanceof Parcelable && !(value instanceof ParcelBase || value instanceof Status)) {
            // Binders, android.os types and other Parcelables are compared by their own equals.
            // ParcelBase subclasses and Status fall through to the field-by-field branch.
            return value;
        } else {
            // The value becomes its class followed by its instance fields, each flattened in turn.
            out.add(value.getClass());
            for (Field field : value.getClass().getDeclaredFields()) {
                // Robolectric adds a field of its own to the classes it loads under android.*.
                if (!Modifier.isStatic(field.getModifiers()) && !field.getName().startsWith("__")) {
                    out.add(flat(field.get(value)));
                }
            }
        }
        return out;
    }
}
