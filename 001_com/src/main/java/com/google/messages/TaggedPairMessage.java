/*
 * Holds two optional nested messages, PlaceNameMessage and EaWrapper, under the large protobuf
 * field numbers 55510556 and 58356580. Parsing matches their full tags, writing emits each present
 * field in that order, and f() caches the summed size for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TaggedPairMessage extends com.google.protobuf.micro.c {
    private boolean hasPlaceName;
    private PlaceNameMessage placeName = null;
    private boolean hasWrapper;
    private EaWrapper wrapper = null;
    /**
     * -1 until f() first runs; e() relies on the negative value to know it must compute the size.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                // The case labels are the full tags, the field number times 8 plus wire type 2:
                // 55510556 × 8 + 2 = 444084450 and 58356580 × 8 + 2 = 466852642. Changing a field
                // number in a(output) or f() needs the matching label changed here.
                case 444084450: {
                    PlaceNameMessage message = new PlaceNameMessage();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasPlaceName = true;
                    this.placeName = message;
                    break;
                }
                case 466852642: {
                    EaWrapper message = new EaWrapper();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasWrapper = true;
                    this.wrapper = message;
                    break;
                }
                // Any other tag goes to input.b(tag), and a false result ends parsing with this
                // returned.
                default: {
                    if(!input.b(tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    /**
     * Writes only the flagged fields, so an instance with neither field set writes nothing and f()
     * gives 0.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasPlaceName) {
            output.a(55510556, this.placeName);
        }

        if(this.hasWrapper) {
            output.a(58356580, this.wrapper);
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
        if(this.hasPlaceName) {
            size = CodedOutputStreamMicro.b(55510556, this.placeName) + 0;
        }

        if(this.hasWrapper) {
            size += CodedOutputStreamMicro.b(58356580, this.wrapper);
        }

        this.cachedSize = size;
        return size;
    }
}
