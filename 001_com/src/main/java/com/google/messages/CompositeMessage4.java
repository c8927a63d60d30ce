/*
 * Holds four optional nested fields: an ItemList5 as field 1, two ItemList3 values as fields 2 and
 * 3, and a RootMessage as field 4. Parsing stores each field as a freshly read object and sets its
 * has-flag. Both the writer and f() test those same flags in field order 1 to 4, so the output and
 * the computed size cover identical fields. e() calls f() only while cachedSize is still -1 and
 * returns the stored value after that.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class CompositeMessage4 extends com.google.protobuf.micro.c {
    private boolean hasHeader;
    private ItemList5 header;
    private boolean hasPrimary;
    private ItemList3 primary;
    private boolean hasSecondary;
    private ItemList3 secondary;
    private boolean hasTrailer;
    private RootMessage trailer;
    /**
     * -1 marks the size as not yet computed. Any computed size is 0 or more, so e() can use the
     * sign as its test.
     */
    private int cachedSize;

    public CompositeMessage4() {
        super();
        this.header = null;
        this.primary = null;
        this.secondary = null;
        this.trailer = null;
        this.cachedSize = -1;
    }

    // Reads fields until the end of input or a field that cannot be skipped.
    @Override
    public final com.google.protobuf.micro.c a(final com.google.protobuf.micro.b input) {
        int tag;
        while ((tag = input.a()) != 0) {
            switch (tag) {
                default: {
                    if (input.b(tag)) {
                        continue;
                    }
                    return this;
                }
                // Tag 10 is field 1 with wire type 2. A second field-1 entry replaces the header
                // with a new object rather than merging into it.
                case 10: {
                    final ItemList5 header = new ItemList5();
                    input.a(header);
                    if (header == null) {
                        throw new NullPointerException();
                    }
                    this.hasHeader = true;
                    this.header = header;
                    continue;
                }
                case 18: {
                    final ItemList3 primary = new ItemList3();
                    input.a(primary);
                    if (primary == null) {
                        throw new NullPointerException();
                    }
                    this.hasPrimary = true;
                    this.primary = primary;
                    continue;
                }
                // Tags 18 and 26 both read an ItemList3. Only the field number (2*8+2 versus
                // 3*8+2) decides whether the result becomes primary or secondary.
                case 26: {
                    final ItemList3 secondary = new ItemList3();
                    input.a(secondary);
                    if (secondary == null) {
                        throw new NullPointerException();
                    }
                    this.hasSecondary = true;
                    this.secondary = secondary;
                    continue;
                }
                // Tag 34 is field 4 with wire type 2 (4*8+2).
                case 34: {
                    final RootMessage trailer = new RootMessage();
                    input.a(trailer);
                    if (trailer == null) {
                        throw new NullPointerException();
                    }
                    this.hasTrailer = true;
                    this.trailer = trailer;
                    continue;
                }
            }
        }
        return this;
    }

    @Override
    public final void a(final CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        // Each field is emitted only when its flag is set, in ascending field number. A freshly
        // constructed message writes nothing.
        if (this.hasHeader) {
            codedOutputStreamMicro.a(1, this.header);
        }
        if (this.hasPrimary) {
            codedOutputStreamMicro.a(2, this.primary);
        }
        if (this.hasSecondary) {
            codedOutputStreamMicro.a(3, this.secondary);
        }
        if (this.hasTrailer) {
            codedOutputStreamMicro.a(4, this.trailer);
        }
    }

    /**
     * Only the header exposes its presence flag. For the other fields, the getters return null
     * until the matching tag has been parsed, because the constructor sets them to null.
     */
    public final boolean hasHeader() {
        return this.hasHeader;
    }

    public final ItemList5 getHeader() {
        return this.header;
    }

    public final ItemList3 getPrimary() {
        return this.primary;
    }

    public final ItemList3 getSecondary() {
        return this.secondary;
    }

    // Returns the cached serialized size, computing it first if needed.
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            this.f();
        }
        return this.cachedSize;
    }

    // Computes the serialized size and caches it.
    @Override
    public final int f() {
        // Each step adds one field's size only if that field is flagged. For example, with just
        // primary and trailer set, the total is b(2, primary) plus b(4, trailer), and the header
        // and secondary terms stay 0.
        int computeMessageSize = 0;
        if (this.hasHeader) {
            computeMessageSize = 0 + CodedOutputStreamMicro.b(1, this.header);
        }
        int n = computeMessageSize;
        if (this.hasPrimary) {
            n = computeMessageSize + CodedOutputStreamMicro.b(2, this.primary);
        }
        int n2 = n;
        if (this.hasSecondary) {
            n2 = n + CodedOutputStreamMicro.b(3, this.secondary);
        }
        int n3 = n2;
        if (this.hasTrailer) {
            n3 = n2 + CodedOutputStreamMicro.b(4, this.trailer);
        }
        return this.cachedSize = n3;
    }

    public final RootMessage getTrailer() {
        return this.trailer;
    }
}
