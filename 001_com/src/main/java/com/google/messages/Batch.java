/*
 * Holds two repeated lists of Composite messages as protobuf fields 1 and 2. mergeFrom appends
 * each decoded entry to the list its tag selects, writeTo emits both lists in field order, and e()
 * returns the byte size that f() computes and caches in sizeCache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch extends MessageMicro {
    /**
     * Starts as an immutable empty list and is replaced by an ArrayList on the first decoded
     * entry; entries keep wire order.
     */
    private List primary;
    private List secondary;
    /**
     * -1 until f() first computes and stores the size.
     */
    private int sizeCache;

    public Batch() {
        this.primary = Collections.emptyList();
        this.secondary = Collections.emptyList();
        this.sizeCache = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while(true) {
            int tag = input.a();
            // Tags follow protobuf's (field << 3) | wireType rule: 10 is field 1 and 18 is field
            // 2, both wire type 2; 0 ends the loop.
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    Composite composite = new Composite();
                    input.readMessage(composite);
                    if(composite == null) {
                        throw new NullPointerException();
                    }

                    // Collections.emptyList() rejects add, so the first entry installs a mutable
                    // list that later entries reuse.
                    if(this.primary.isEmpty()) {
                        this.primary = new ArrayList();
                    }

                    this.primary.add(composite);
                    break;
                }
                case 18: {
                    Composite composite = new Composite();
                    input.readMessage(composite);
                    if(composite == null) {
                        throw new NullPointerException();
                    }

                    if(this.secondary.isEmpty()) {
                        this.secondary = new ArrayList();
                    }

                    this.secondary.add(composite);
                    break;
                }
                default: {
                    // Unknown tags are skipped; a false result returns with what has been read so
                    // far.
                    if(!input.skipField(tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        for(Object entry: this.primary) {
            output.a(1, ((Composite)entry));
        }

        for(Object entry: this.secondary) {
            output.a(2, ((Composite)entry));
        }
    }

    @Override
    public final int e() {
        // Only a negative cache triggers f(); after that the stored value is returned without
        // walking the lists.
        if(this.sizeCache < 0) {
            this.f();
        }

        return this.sizeCache;
    }

    @Override
    public final int f() {
        int size = 0;
        for(Object entry: this.primary) {
            size += CodedOutputStreamMicro.b(1, ((Composite)entry));
        }

        for(Object entry: this.secondary) {
            size += CodedOutputStreamMicro.b(2, ((Composite)entry));
        }

        this.sizeCache = size;
        return size;
    }
}
