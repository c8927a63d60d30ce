// Replacement of the protobuf micro runtime (no registry serves it): an immutable byte string.
package com.google.protobuf.micro;

import java.nio.charset.StandardCharsets;

public class ByteStringMicro {
    public static final ByteStringMicro EMPTY = new ByteStringMicro(new byte[0]);
    public static final ByteStringMicro a = EMPTY;

    final byte[] bytes;

    ByteStringMicro(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteStringMicro copyFromUtf8(String text) {
        return new ByteStringMicro(text.getBytes(StandardCharsets.UTF_8));
    }
}
