/*
 * Pairs an optional ItemList3 (field 1) with an optional RootMessage (field 2) and exposes both
 * through getters. a(input) parses each one into a fresh nested instance. The writer and f() emit
 * or count a field only when its has-flag is set, in field order. e() returns the total f() last
 * stored in cachedSize instead of recounting.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PairMessage extends com.google.protobuf.micro.c {

    // optional ItemList3 first = 1;
    private boolean hasFirst;
    private ItemList3 first = null;

    // optional RootMessage second = 2;
    private boolean hasSecond;
    private RootMessage second = null;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
            while (true) {
                int i = input.a();
                switch (i) {
                    case 0:
        	    return this;
                    // 10 is 1<<3|2 and 18 is 2<<3|2; both fields are embedded messages, so both
                    // use wire type 2.
                    case 10:
                        // Each occurrence of the tag builds a new ItemList3, so a second field-1
                        // entry replaces the first rather than merging with it.
                        ItemList3 localItemList3 = new ItemList3();
                        input.a(localItemList3);
                        if (localItemList3 == null) {
                            throw new NullPointerException();
                        }
                        this.hasFirst = true;
                        this.first = localItemList3;
                        continue;
                    case 18:
                        RootMessage localRootMessage = new RootMessage();
                        input.a(localRootMessage);
                        if (localRootMessage == null) {
                            throw new NullPointerException();
                        }
                        this.hasSecond = true;
                        this.second = localRootMessage;
                        continue;
                    default:
                        if (input.b(i))
                            continue;
                        return this;
                }
        }
    }

    /**
     * Only field 1 has a presence check here. getSecond() returns null until a field-2 tag is
     * parsed, since second starts null.
     */
    public final boolean hasFirst() {
        return this.hasFirst;
    }

    public final ItemList3 getFirst() {
        return this.first;
    }

    public final RootMessage getSecond() {
        return this.second;
    }

    @Override
    public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException {
        if (this.hasFirst) {
            paramCodedOutputStreamMicro.a(1, this.first);
        }
        if (this.hasSecond) {
            paramCodedOutputStreamMicro.a(2, this.second);
        }
    }

    @Override
    public final int e() {
        int i = this.cachedSize;
        // cachedSize starts at -1, so the first call falls through to f(). Later calls return the
        // stored sum, because a() never resets it.
        if (i < 0) {
            i = f();
        }
        return i;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasFirst) {
            i += CodedOutputStreamMicro.b(1, this.first);
        }
        if (this.hasSecond) {
            i += CodedOutputStreamMicro.b(2, this.second);
        }
        this.cachedSize = i;
        return i;
    }
}
