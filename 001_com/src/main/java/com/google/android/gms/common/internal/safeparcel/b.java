package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * The safeparcel writer. A header int holds the field id in its low 16 bits and the size of the
 * value in its high 16 bits; a value of unknown size gets 0xffff there and its size in the next
 * int, filled in by {@link #a(Parcel, int)} once the value is written. An object is written the
 * same way: {@link #a(Parcel)} opens it, {@link #a(Parcel, int)} closes it.
 */
public final class b {
    private b() {
    }

    /** Opens an object; pass the result to {@link #a(Parcel, int)} after its last field. */
    public static int a(Parcel parcel) {
        return open(parcel, 0);
    }

    /** Closes the object or field opened at start by writing its size. */
    public static void a(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }

    public static void a(Parcel parcel, int id, int value) {
        parcel.writeInt(0x40000 | id);
        parcel.writeInt(value);
    }

    public static void a(Parcel parcel, int id, long value) {
        parcel.writeInt(0x80000 | id);
        parcel.writeLong(value);
    }

    public static void a(Parcel parcel, int id, boolean value) {
        a(parcel, id, value ? 1 : 0);
    }

    public static void a(Parcel parcel, int id, Float value, boolean writeNull) {
        if (value == null) {
            nullField(parcel, id, writeNull);
            return;
        }
        parcel.writeInt(0x40000 | id);
        parcel.writeFloat(value);
    }

    public static void a(Parcel parcel, int id, String value, boolean writeNull) {
        if (value == null) {
            nullField(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        parcel.writeString(value);
        a(parcel, start);
    }

    public static void a(Parcel parcel, int id, byte[] value, boolean writeNull) {
        if (value == null) {
            nullField(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        parcel.writeByteArray(value);
        a(parcel, start);
    }

    public static void a(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            nullField(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        value.writeToParcel(parcel, flags);
        a(parcel, start);
    }

    public static <T extends Parcelable> void b(Parcel parcel, int id, List<T> value, boolean writeNull) {
        if (value == null) {
            nullField(parcel, id, writeNull);
            return;
        }
        int start = open(parcel, id);
        parcel.writeTypedList(value);
        a(parcel, start);
    }

    private static int open(Parcel parcel, int id) {
        parcel.writeInt(0xffff0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** A null value is written as an empty field only when asked; else the field is left out. */
    private static void nullField(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
        }
    }
}
