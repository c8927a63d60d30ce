// Replacement of the protobuf micro runtime (no registry serves it): the message base. Messages
// override one name of each pair (mergeFrom or a, writeTo or a, getCachedSize or e,
// getSerializedSize or f); each name calls the other, so every caller reaches the override.
package com.google.protobuf.micro;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class MessageMicro {
    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        return a(input);
    }

    public MessageMicro a(CodedInputStreamMicro input) throws IOException {
        return mergeFrom(input);
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        a(output);
    }

    public void a(CodedOutputStreamMicro output) throws IOException {
        writeTo(output);
    }

    /** The size computed by the last getSerializedSize call. */
    public int getCachedSize() {
        return e();
    }

    public int e() {
        return getCachedSize();
    }

    public int getSerializedSize() {
        return f();
    }

    public int f() {
        return getSerializedSize();
    }

    /** Skips a field this message does not know; false at an end-group tag. */
    public boolean parseUnknownField(CodedInputStreamMicro input, int tag) {
        return input.skipField(tag);
    }

    public byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        try {
            CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new IllegalStateException("Serializing to a byte array threw an IOException", e);
        }
        return result;
    }

    public MessageMicro mergeFrom(byte[] data) throws InvalidProtocolBufferMicroException {
        CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data);
        try {
            mergeFrom(input);
            input.checkLastTagWas(0);
        } catch (UncheckedIOException e) {
            throw invalid(e.getCause());
        } catch (IOException e) {
            throw invalid(e);
        }
        return this;
    }

    static InvalidProtocolBufferMicroException invalid(IOException e) {
        return e instanceof InvalidProtocolBufferMicroException
                ? (InvalidProtocolBufferMicroException) e
                : new InvalidProtocolBufferMicroException(e.getMessage());
    }
}
