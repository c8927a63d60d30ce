// Replacement of the protobuf micro runtime (no registry serves it): CodedInputStreamMicro under
// the one-letter names that the second message family uses.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;

import java.io.InputStream;

public class b extends CodedInputStreamMicro {
    b(CodedInputStream in) {
        super(in);
    }

    public static b a(InputStream stream) {
        return (b) newInstance(stream);
    }

    @Override
    public a g() {
        return new a(rawBytes());
    }
}
