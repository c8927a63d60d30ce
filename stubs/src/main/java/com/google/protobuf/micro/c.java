// Replacement of the protobuf micro runtime (no registry serves it): MessageMicro under the
// one-letter names that the second message family uses (a(b) reads, b(byte[]) parses). A message
// overrides a(b) or mergeFrom; each calls the other.
package com.google.protobuf.micro;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class c extends MessageMicro {
    public c a(b input) {
        try {
            return (c) mergeFrom(input);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return a((b) input);
    }

    public boolean a(b input, int tag) {
        return parseUnknownField(input, tag);
    }

    public c b(byte[] data) throws InvalidProtocolBufferMicroException {
        return (c) mergeFrom(data);
    }
}
