/*
 * Holds three optional nested messages: a RootMessage (field 1), an ItemList5 (field 2) and an
 * ItemList3 (field 3). Each has a has-flag that is set on decoding. mergeFrom reads them by tag,
 * writeTo emits the flagged ones in field order, and f() sums their encoded sizes into sizeCache
 * for e() to reuse.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Record2 extends MessageMicro {
    /**
     * writeTo and f() consult these flags rather than testing the message fields for null.
     */
    private boolean hasMeta;
    private RootMessage meta;
    private boolean hasBody;
    private ItemList5 body;
    private boolean hasHeader;
    private ItemList3 header;
    /**
     * -1 until f() has computed and stored a size.
     */
    private int sizeCache;

    public Record2() {
        this.meta = null;
        this.body = null;
        this.header = null;
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited) under the
            // (field << 3) | wireType rule; 0 returns.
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
                    // A later field 1 replaces this RootMessage rather than merging into it;
                    // fields 2 and 3 behave the same way.
                    this.meta = meta;
                    break;
                }
                case 18: {
                    ItemList5 body = new ItemList5();
                    input.readMessage(body);
                    if(body == null) {
                        throw new NullPointerException();
                    }

                    this.hasBody = true;
                    this.body = body;
                    break;
                }
                case 26: {
                    ItemList3 header = new ItemList3();
                    input.readMessage(header);
                    if(header == null) {
                        throw new NullPointerException();
                    }

                    this.hasHeader = true;
                    this.header = header;
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result ends parsing with the fields read
                    // so far.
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

        if(this.hasBody) {
            output.a(2, this.body);
        }

        if(this.hasHeader) {
            output.a(3, this.header);
        }
    }

    @Override
    public final int e() {
        // Only a negative cache triggers f(); after that the stored sum is returned.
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

        if(this.hasBody) {
            size += CodedOutputStreamMicro.b(2, this.body);
        }

        if(this.hasHeader) {
            size += CodedOutputStreamMicro.b(3, this.header);
        }

        this.sizeCache = size;
        return size;
    }
}
