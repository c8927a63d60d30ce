// Replacement of the protobuf micro runtime (no registry serves it): the wire writer and the size
// computations, handing the work to protobuf-java's CodedOutputStream. The one-letter names are
// the ones the messages call; the plain names reach the same code.
package com.google.protobuf.micro;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

import java.io.IOException;

/**
 * Writes protobuf wire data into a fixed byte array and computes field sizes by passing each call
 * to protobuf-java's CodedOutputStream, so the bytes and sizes are that library's own. Unlike the
 * micro runtime's public class, this one can only be created over a byte array, not over an
 * OutputStream. A message is therefore serialized into an array sized beforehand from
 * getSerializedSize, as MessageMicro.toByteArray does.
 */
public class CodedOutputStreamMicro {
    private final CodedOutputStream out;

    private CodedOutputStreamMicro(CodedOutputStream out) {
        this.out = out;
    }

    public static CodedOutputStreamMicro newInstance(byte[] buffer) {
        return new CodedOutputStreamMicro(CodedOutputStream.newInstance(buffer));
    }

    public void checkNoSpaceLeft() {
        out.checkNoSpaceLeft();
    }

    // Writers.

    /** writeInt32. */
    public void a(int field, int value) throws IOException {
        out.writeInt32(field, value);
    }

    public void writeInt32(int field, int value) throws IOException {
        a(field, value);
    }

    /** writeFixed32. */
    public void b(int field, int value) throws IOException {
        out.writeFixed32(field, value);
    }

    /** writeUInt32 (enums too). */
    public void c(int field, int value) throws IOException {
        out.writeUInt32(field, value);
    }

    /** writeInt64. */
    public void a(int field, long value) throws IOException {
        out.writeInt64(field, value);
    }

    /** writeUInt64. */
    public void b(int field, long value) throws IOException {
        out.writeUInt64(field, value);
    }

    public void a(int field, boolean value) throws IOException {
        out.writeBool(field, value);
    }

    public void writeBool(int field, boolean value) throws IOException {
        a(field, value);
    }

    public void a(int field, float value) throws IOException {
        out.writeFloat(field, value);
    }

    public void writeFloat(int field, float value) throws IOException {
        a(field, value);
    }

    public void a(int field, double value) throws IOException {
        out.writeDouble(field, value);
    }

    public void a(int field, String value) throws IOException {
        out.writeString(field, value);
    }

    public void writeString(int field, String value) throws IOException {
        a(field, value);
    }

    public void a(int field, ByteStringMicro value) throws IOException {
        out.writeByteArray(field, value.bytes);
    }

    public void writeBytes(int field, ByteStringMicro value) throws IOException {
        a(field, value);
    }

    /** writeMessage: the size is the one cached by the last getSerializedSize. */
    public void a(int field, MessageMicro value) throws IOException {
        out.writeTag(field, WireFormat.WIRETYPE_LENGTH_DELIMITED);
        out.writeUInt32NoTag(value.getCachedSize());
        value.writeTo(this);
    }

    public void writeMessage(int field, MessageMicro value) throws IOException {
        a(field, value);
    }

    // Sizes.

    /** computeInt32Size. */
    public static int d(int field, int value) {
        return CodedOutputStream.computeInt32Size(field, value);
    }

    public static int computeInt32Size(int field, int value) {
        return d(field, value);
    }

    /** computeFixed32Size. */
    public static int e(int field, int value) {
        return CodedOutputStream.computeFixed32Size(field, value);
    }

    /** computeUInt32Size. */
    public static int f(int field, int value) {
        return CodedOutputStream.computeUInt32Size(field, value);
    }

    /** computeInt64Size. */
    public static int c(int field, long value) {
        return CodedOutputStream.computeInt64Size(field, value);
    }

    /** computeUInt64Size. */
    public static int d(int field, long value) {
        return CodedOutputStream.computeUInt64Size(field, value);
    }

    public static int b(int field, boolean value) {
        return CodedOutputStream.computeBoolSize(field, value);
    }

    public static int computeBoolSize(int field, boolean value) {
        return b(field, value);
    }

    public static int b(int field, float value) {
        return CodedOutputStream.computeFloatSize(field, value);
    }

    public static int computeFloatSize(int field, float value) {
        return b(field, value);
    }

    public static int b(int field, double value) {
        return CodedOutputStream.computeDoubleSize(field, value);
    }

    public static int b(int field, String value) {
        return CodedOutputStream.computeStringSize(field, value);
    }

    public static int computeStringSize(int field, String value) {
        return b(field, value);
    }

    public static int b(int field, ByteStringMicro value) {
        return CodedOutputStream.computeByteArraySize(field, value.bytes);
    }

    public static int computeBytesSize(int field, ByteStringMicro value) {
        return b(field, value);
    }

    /** computeMessageSize: computes and caches the nested message's size. */
    public static int b(int field, MessageMicro value) {
        int size = value.getSerializedSize();
        return CodedOutputStream.computeTagSize(field) + CodedOutputStream.computeUInt32SizeNoTag(size) + size;
    }

    public static int computeMessageSize(int field, MessageMicro value) {
        return b(field, value);
    }

    /** computeStringSizeNoTag. */
    public static int a(String value) {
        return CodedOutputStream.computeStringSizeNoTag(value);
    }

    public static int computeStringSizeNoTag(String value) {
        return a(value);
    }

    /** computeInt32SizeNoTag. */
    public static int a(int value) {
        return CodedOutputStream.computeInt32SizeNoTag(value);
    }

    /** computeBytesSizeNoTag. */
    public static int a(ByteStringMicro value) {
        return CodedOutputStream.computeByteArraySizeNoTag(value.bytes);
    }
}
