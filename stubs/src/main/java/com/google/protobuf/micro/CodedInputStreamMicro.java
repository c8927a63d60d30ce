// Replacement of the protobuf micro runtime (no registry serves it): the wire reader, handing the
// work to protobuf-java's CodedInputStream. Message overrides declare no throws, so a malformed
// input leaves these methods as an UncheckedIOException holding an
// InvalidProtocolBufferMicroException; MessageMicro.mergeFrom(byte[]) turns it back into that.
package com.google.protobuf.micro;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public class CodedInputStreamMicro {
    private static final int RECURSION_LIMIT = 64;

    final CodedInputStream in;
    private int depth;

    CodedInputStreamMicro(CodedInputStream in) {
        this.in = in;
    }

    /** Every reader is a b, so messages of both families can read from it. */
    public static CodedInputStreamMicro newInstance(byte[] data) {
        return new b(CodedInputStream.newInstance(data));
    }

    public static CodedInputStreamMicro newInstance(InputStream stream) {
        return new b(CodedInputStream.newInstance(stream));
    }

    private static UncheckedIOException malformed(IOException e) {
        return new UncheckedIOException(MessageMicro.invalid(e));
    }

    /** readTag: 0 at the end of the input or of the current message. */
    public int a() {
        try {
            return in.readTag();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public int readTag() {
        return a();
    }

    /** skipField: false at an end-group tag. */
    public boolean b(int tag) {
        try {
            return in.skipField(tag);
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public boolean skipField(int tag) {
        return b(tag);
    }

    /** readInt64. */
    public long b() {
        try {
            return in.readInt64();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    /** readUInt64. */
    public long c() {
        try {
            return in.readUInt64();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    /** readInt32. */
    public int d() {
        try {
            return in.readInt32();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public int readInt32() {
        return d();
    }

    /** readBool. */
    public boolean e() {
        try {
            return in.readBool();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public boolean readBool() {
        return e();
    }

    /** readString. */
    public String f() {
        try {
            return in.readString();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public String readString() {
        return f();
    }

    /** readBytes. */
    public ByteStringMicro g() {
        return new ByteStringMicro(rawBytes());
    }

    public ByteStringMicro readBytes() {
        return g();
    }

    final byte[] rawBytes() {
        try {
            return in.readByteArray();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    /** readUInt32 (enums too). */
    public int h() {
        try {
            return in.readUInt32();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    /** readRawLittleEndian32: fixed32 and float bits. */
    public int i() {
        try {
            return in.readRawLittleEndian32();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public int readRawLittleEndian32() {
        return i();
    }

    /** readRawLittleEndian64: fixed64 and double bits. */
    public long j() {
        try {
            return in.readRawLittleEndian64();
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    /** readMessage: merges one length-delimited message into msg. */
    public void a(MessageMicro msg) {
        try {
            int length = in.readRawVarint32();
            if (depth >= RECURSION_LIMIT) {
                throw new InvalidProtocolBufferMicroException("Message nested too deeply");
            }
            int oldLimit = in.pushLimit(length);
            depth++;
            msg.mergeFrom(this);
            in.checkLastTagWas(0);
            depth--;
            in.popLimit(oldLimit);
        } catch (UncheckedIOException e) {
            throw e;
        } catch (IOException e) {
            throw malformed(e);
        }
    }

    public void readMessage(MessageMicro msg) {
        a(msg);
    }

    void checkLastTagWas(int tag) throws IOException {
        in.checkLastTagWas(tag);
    }
}
