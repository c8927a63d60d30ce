package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * The safeparcel reader, the counterpart of {@link b}. Each read takes the header just read and
 * leaves the parcel at the end of that field, whatever the value used, so a creator's loop stays in
 * step with the sizes the writer recorded.
 */
public final class a {
    private a() {
    }

    /** Reads an object's header and returns the position where the object ends. */
    public static int a(Parcel parcel) {
        int header = parcel.readInt();
        int size = size(parcel, header);
        int end = parcel.dataPosition() + size;
        if (end > parcel.dataSize()) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
        return end;
    }

    /** Skips a field this reader has no case for. */
    public static void b(Parcel parcel, int header) {
        int size = size(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static boolean c(Parcel parcel, int header) {
        return g(parcel, header) != 0;
    }

    public static int g(Parcel parcel, int header) {
        int end = end(parcel, header);
        int value = parcel.readInt();
        parcel.setDataPosition(end);
        return value;
    }

    public static long h(Parcel parcel, int header) {
        int end = end(parcel, header);
        long value = parcel.readLong();
        parcel.setDataPosition(end);
        return value;
    }

    public static Float k(Parcel parcel, int header) {
        int end = end(parcel, header);
        Float value = end == parcel.dataPosition() ? null : parcel.readFloat();
        parcel.setDataPosition(end);
        return value;
    }

    public static String n(Parcel parcel, int header) {
        int end = end(parcel, header);
        String value = end == parcel.dataPosition() ? null : parcel.readString();
        parcel.setDataPosition(end);
        return value;
    }

    public static byte[] q(Parcel parcel, int header) {
        int end = end(parcel, header);
        byte[] value = end == parcel.dataPosition() ? null : parcel.createByteArray();
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = end(parcel, header);
        T value = end == parcel.dataPosition() ? null : creator.createFromParcel(parcel);
        parcel.setDataPosition(end);
        return value;
    }

    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int end = end(parcel, header);
        ArrayList<T> value = end == parcel.dataPosition() ? null : parcel.createTypedArrayList(creator);
        parcel.setDataPosition(end);
        return value;
    }

    private static int size(Parcel parcel, int header) {
        return (header & 0xffff0000) == 0xffff0000 ? parcel.readInt() : header >>> 16;
    }

    private static int end(Parcel parcel, int header) {
        int size = size(parcel, header);
        return parcel.dataPosition() + size;
    }

    /** Thrown when a read runs past the size an object or field allows. */
    public static class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
