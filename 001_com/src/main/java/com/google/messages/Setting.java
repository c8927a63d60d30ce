/*
 * Holds an optional RootMessage (field 1), name and title strings (fields 2 and 4), an enabled
 * boolean (field 3) and an int count (field 5). Each value has a has-flag. mergeFrom sets the
 * value and flag for each tag. writeTo emits only flagged fields in ascending order. f() totals
 * the same fields into sizeCache, which e() returns once it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Setting extends MessageMicro {
    private boolean hasMeta;
    private RootMessage meta;
    private boolean hasName;
    private String name;
    private boolean hasEnabled;
    private boolean enabled;
    private boolean hasTitle;
    private String title;
    /**
     * Set whenever field 5 is decoded, so a count of 0 read from input is still written and
     * counted.
     */
    private boolean hasCount;
    private int count;
    /**
     * -1 until f() first runs.
     */
    private int sizeCache;

    public Setting() {
        this.meta = null;
        this.name = "";
        this.enabled = false;
        this.title = "";
        this.count = 0;
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // String and message fields use wire type 2 (tags 10, 18, 34). The boolean and count
            // use wire type 0: 24 = (3 << 3) | 0 and 40 = (5 << 3) | 0. Tag 0 ends the loop.
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    RootMessage meta = new RootMessage();
                    input.readMessage(meta);
                    if(meta == null) {
                        throw new NullPointerException();
                    }

                    this.hasMeta = true;
                    // Each field 1 occurrence is parsed into a fresh RootMessage and replaces the
                    // previous one.
                    this.meta = meta;
                    break;
                }
                case 18: {
                    String value = input.readString();
                    this.hasName = true;
                    this.name = value;
                    break;
                }
                case 24: {
                    boolean value = input.readBool();
                    this.hasEnabled = true;
                    this.enabled = value;
                    break;
                }
                case 34: {
                    String value = input.readString();
                    this.hasTitle = true;
                    this.title = value;
                    break;
                }
                case 40: {
                    int value = input.d();
                    this.hasCount = true;
                    this.count = value;
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result returns what was read.
                    if(!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if(this.hasMeta) {
            output.a(1, this.meta);
        }

        if(this.hasName) {
            output.writeString(2, this.name);
        }

        if(this.hasEnabled) {
            output.writeBool(3, this.enabled);
        }

        if(this.hasTitle) {
            output.writeString(4, this.title);
        }

        // Emitted as field 5, the same field that tag 40 decodes.
        if(this.hasCount) {
            output.a(5, this.count);
        }
    }

    @Override
    public final int e() {
        // f() runs only while the cache is negative; later calls reuse the stored total.
        if(this.sizeCache < 0) {
            this.f();
        }

        return this.sizeCache;
    }

    @Override
    public final int f() {
        int size = 0;
        if(this.hasMeta) {
            size = CodedOutputStreamMicro.b(1, this.meta) + 0;
        }

        if(this.hasName) {
            size += CodedOutputStreamMicro.computeStringSize(2, this.name);
        }

        if(this.hasEnabled) {
            size += CodedOutputStreamMicro.computeBoolSize(3, this.enabled);
        }

        if(this.hasTitle) {
            size += CodedOutputStreamMicro.computeStringSize(4, this.title);
        }

        // Counted only under the same flag that writeTo checks, so the cached total covers exactly
        // the written fields.
        if(this.hasCount) {
            size += CodedOutputStreamMicro.d(5, this.count);
        }

        this.sizeCache = size;
        return size;
    }
}
