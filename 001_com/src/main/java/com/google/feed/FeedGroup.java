/*
 * Holds a repeated list of FeedBadge messages under field 1. mergeFrom appends one badge per
 * field-1 entry, writeTo emits them in list order, and getSerializedSize sums their sizes and
 * caches the total.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FeedGroup extends MessageMicro {

    /**
     * Starts as the shared immutable empty list and is swapped for an ArrayList on the first
     * badge, because the empty list rejects add.
     */
    private List items = Collections.emptyList();
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                // Tag 10 is field 1 with wire type 2 (1*8+2).
                case 10:
                    FeedBadge feedBadge = new FeedBadge();
                    input.readMessage(feedBadge);
                    if (feedBadge != null) {
                        // This is true only before the first add, so one ArrayList collects every
                        // badge that follows.
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(feedBadge);
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                default:
                    // unknown fields are skipped; stop when one cannot be skipped
                    if (!input.skipField(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        for (FeedBadge feedBadge : (List<FeedBadge>) this.items) {
            codedOutputStreamMicro.a(1, feedBadge);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        int i = 0;
        // size trails i by one step. With two badges for which b gives 5 and 7, i goes 0, 5, 12
        // and the loop breaks with size 12; with no badges the result is 0.
        Iterator it = this.items.iterator();
        while (true) {
            size = i;
            if (!it.hasNext()) {
                break;
            }
            i = CodedOutputStreamMicro.b(1, (FeedBadge) it.next()) + size;
        }
        this.cachedSize = size;
        return size;
    }
}
