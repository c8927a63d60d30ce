/*
 * Holds two optional ItemList3 messages as protobuf fields 1 and 2, plus a repeated list of
 * ItemList3 as field 3. Parsing builds a new ItemList3 for each tag and either stores it or
 * appends it. Writing emits the two single fields, then every list element in order. f() counts
 * the same entries into cachedSize for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PairWithListMessage extends com.google.protobuf.micro.c {
    private boolean hasFirst;
    private ItemList3 first = null;
    private boolean hasSecond;
    private ItemList3 second = null;
    /**
     * The shared immutable empty list is kept until the parser's first field 3 entry. It is
     * replaced by an ArrayList before that add, because adding to Collections.emptyList() throws
     * UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    /**
     * -1 until f() first runs, so that e() computes the size.
     */
    private int cachedSize = -1;

    /**
     * Tags 10, 18 and 26 are fields 1, 2 and 3 with the length-delimited wire type. A repeated tag
     * 10 or 18 replaces the earlier message, while each tag 26 adds one more element. A tag of 0
     * returns, and any other tag goes to input.b(tag).
     */
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    ItemList3 message = new ItemList3();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasFirst = true;
                    this.first = message;
                    break;
                }
                case 18: {
                    ItemList3 message = new ItemList3();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasSecond = true;
                    this.second = message;
                    break;
                }
                case 26: {
                    ItemList3 message = new ItemList3();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    // True only before the first append, so elements already in the list are kept.
                    if(this.items.isEmpty()) {
                        this.items = new ArrayList();
                    }

                    this.items.add(message);
                    break;
                }
                default: {
                    if(!input.b(tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasFirst) {
            output.a(1, this.first);
        }

        if(this.hasSecond) {
            output.a(2, this.second);
        }

        // An empty list writes nothing; three entries produce three field 3 records in insertion
        // order.
        for(ItemList3 item : (List<ItemList3>) this.items) {
            output.a(3, item);
        }
    }

    @Override
    public final int e() {
        if(this.cachedSize < 0) {
            this.f();
        }

        return this.cachedSize;
    }

    @Override
    public final int f() {
        int size = 0;
        if(this.hasFirst) {
            size = CodedOutputStreamMicro.b(1, this.first) + 0;
        }

        if(this.hasSecond) {
            size += CodedOutputStreamMicro.b(2, this.second);
        }

        // Each element is sized with the same field-numbered CodedOutputStreamMicro.b call used
        // for fields 1 and 2, so no separate per-element count is added after the loop.
        for(ItemList3 item : (List<ItemList3>) this.items) {
            size += CodedOutputStreamMicro.b(3, item);
        }

        this.cachedSize = size;
        return size;
    }
}
