package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

/**
 * A Parcelable whose creator writes it with the safeparcel writer {@link b} and reads it back with
 * the reader {@link a}: every field is a header (id in the low 16 bits) followed by its value.
 */
public interface SafeParcelable extends Parcelable {
}
