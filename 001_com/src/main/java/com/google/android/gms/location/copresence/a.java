/*
 * Wraps a byte array so that it compares, hashes and prints by content; hashCode folds the same
 * bytes that Arrays.equals compares.
 */
package com.google.android.gms.location.copresence;

import android.util.Base64;

import java.util.Arrays;

public final class a {
    public final byte[] a;

    public a(byte[] bytes) {
        this.a = bytes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof a)) {
            return false;
        }
        return Arrays.equals(((a) obj).a, this.a);
    }

    @Override
    public final int hashCode() {
        int code = 17;
        for (int i = 0; i < this.a.length; i++) {
            // Bytes are signed. For {1, 2}: 17*31+1 gives 528, then 528*31+2 gives 16370.
            code = (code * 31) + this.a[i];
        }
        return code;
    }

    @Override
    public final String toString() {
        // Flags 11 are URL_SAFE, NO_WRAP and NO_PADDING.
        return new StringBuilder("TokenId [").append("string=").append(Base64.encodeToString(this.a, 11)).append(", bytes=").append(Arrays.toString(this.a)).append("]").toString();
    }
}
