/*
 * Collects two repeated nested messages, ResultRecord under field 1 and BatchRequest under field
 * 2, and mergeFrom appends one element per occurrence. f() sums the encoded size of every element
 * of both lists and caches it in memoizedSize for e(). writeTo emits all items and then all links,
 * in list order. The class has no getters, so the lists are reachable only through these methods.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends MessageMicro {
    /**
     * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
     * add, because adding to Collections.emptyList() throws UnsupportedOperationException.
     */
    private List items = Collections.emptyList();
    private List links = Collections.emptyList();
    private int memoizedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    // Tag 10 is field 1 with wire type 2 (1*8+2); each occurrence appends a new
                    // ResultRecord, keeping input order.
                    ResultRecord resultRecord = new ResultRecord();
                    input.readMessage(resultRecord);
                    if (resultRecord != null) {
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(resultRecord);
                        break;
                    }
                    throw new NullPointerException();
                case 18:
                    BatchRequest batchRequest = new BatchRequest();
                    input.readMessage(batchRequest);
                    if (batchRequest != null) {
                        if (this.links.isEmpty()) {
                            this.links = new ArrayList();
                        }
                        this.links.add(batchRequest);
                        break;
                    }
                    throw new NullPointerException();
                default:
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    @Override
    public final int e() {
        if (this.memoizedSize < 0) {
            f();
        }
        return this.memoizedSize;
    }

    @Override
    public final int f() {
        Iterator it = this.items.iterator();
        // With both lists empty the result is 0; for example, one item and no links gives just
        // that item's size under field 1.
        int i2 = 0;
        while (it.hasNext()) {
            ResultRecord resultRecord = (ResultRecord) it.next();
            i2 += CodedOutputStreamMicro.b(1, resultRecord);
        }
        Iterator it2 = this.links.iterator();
        while (true) {
            int i3 = i2;
            // The links loop exits here once its iterator is exhausted, storing the running total
            // before returning it.
            if (!it2.hasNext()) {
                this.memoizedSize = i3;
                return i3;
            }
            i2 = i3 + CodedOutputStreamMicro.b(2, (BatchRequest) it2.next());
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.a(1, (ResultRecord) it.next());
        }
        Iterator it2 = this.links.iterator();
        while (it2.hasNext()) {
            codedOutputStreamMicro.a(2, (BatchRequest) it2.next());
        }
    }
}
