// Replacement of the protobuf micro runtime (no registry serves it): ByteStringMicro under the
// one-letter name that the second message family uses.
package com.google.protobuf.micro;

public class a extends ByteStringMicro {
    public static final a a = new a(new byte[0]);

    a(byte[] bytes) {
        super(bytes);
    }
}
