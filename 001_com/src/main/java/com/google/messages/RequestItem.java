/*
 * Wraps a single optional ItemDetail under field number 51779701, set through setDetail, which
 * both the parser and callers use. a(CodedOutputStreamMicro) and f() act on the detail only while
 * hasDetail is set. f() stores its total so that e() can return it later.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class RequestItem extends com.google.protobuf.micro.c {
    private boolean hasDetail;
    private ItemDetail detail;
    private int cachedSize;

    public RequestItem() {
        detail = null;
        cachedSize = -1;
    }

    /**
     * Throws NullPointerException on null. Otherwise it flags the detail as present and returns
     * this so calls can be chained.
     */
    public final RequestItem setDetail(ItemDetail itemDetail) {
        if (itemDetail == null) {
            throw new NullPointerException();
        }
        this.hasDetail = true;
        this.detail = itemDetail;
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // tag of field 51779701, length-delimited
                case 414237610: {
                    ItemDetail itemDetail = new ItemDetail();
                    input.a(itemDetail);
                    // A second occurrence replaces the first ItemDetail through the same setter.
                    setDetail(itemDetail);
                    continue;
                }
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasDetail) {
            codedOutputStreamMicro.a(51779701, this.detail);
        }
    }

    public final boolean hasDetail() {
        return this.hasDetail;
    }

    /**
     * Returns null until a detail has been set, so test hasDetail first.
     */
    public final ItemDetail getDetail() {
        return this.detail;
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * Returns 0 when there is no detail and stores that result too. Because 0 is not negative, e()
     * will not call f() again.
     */
    @Override
    public final int f() {
        int size = 0;
        if (this.hasDetail) {
            size = CodedOutputStreamMicro.b(51779701, this.detail);
        }
        this.cachedSize = size;
        return size;
    }
}
