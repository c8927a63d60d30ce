/*
 * Holds an optional ItemList3 anchor (field 1) and an optional boolean flag (field 2), each
 * tracked by a has-flag. mergeFrom reads them by tag, writeTo emits the present ones in field
 * order, and f() sums their sizes into sizeCache for e() to reuse.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Toggle extends MessageMicro {
    private boolean hasAnchor;
    private ItemList3 anchor;
    /**
     * Separates a decoded false from an absent field; flag is written and counted only when this
     * is set.
     */
    private boolean hasFlag;
    private boolean flag;
    /**
     * -1 until f() first runs.
     */
    private int sizeCache;

    public Toggle() {
        this.anchor = null;
        this.flag = false;
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // Tag 10 is field 1 with wire type 2 and tag 16 is field 2 with wire type 0, by (field
            // << 3) | wireType; 0 returns.
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    ItemList3 anchor = new ItemList3();
                    input.readMessage(anchor);
                    if(anchor == null) {
                        throw new NullPointerException();
                    }

                    this.hasAnchor = true;
                    this.anchor = anchor;
                    break;
                }
                case 16: {
                    boolean value = input.readBool();
                    this.hasFlag = true;
                    this.flag = value;
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result ends parsing.
                    if(!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if(this.hasAnchor) {
            output.a(1, this.anchor);
        }

        if(this.hasFlag) {
            output.writeBool(2, this.flag);
        }
    }

    @Override
    public final int e() {
        // Only a negative cache triggers f().
        if(this.sizeCache < 0) {
            this.f();
        }

        return this.sizeCache;
    }

    @Override
    public final int f() {
        int size = 0;
        if(this.hasAnchor) {
            size = CodedOutputStreamMicro.b(1, this.anchor) + 0;
        }

        if(this.hasFlag) {
            size += CodedOutputStreamMicro.computeBoolSize(2, this.flag);
        }

        this.sizeCache = size;
        return size;
    }
}
