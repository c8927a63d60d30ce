// Replacement of the protobuf micro runtime (no registry serves it): MessageMicro under the
// one-letter names that the second message family uses (a(b) reads, b(byte[]) parses).
package com.google.protobuf.micro;

public abstract class c extends MessageMicro {
    public abstract c a(b input);

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro input) {
        return a((b) input);
    }

    public boolean a(b input, int tag) {
        return parseUnknownField(input, tag);
    }

    public c b(byte[] data) throws InvalidProtocolBufferMicroException {
        return (c) mergeFrom(data);
    }
}
