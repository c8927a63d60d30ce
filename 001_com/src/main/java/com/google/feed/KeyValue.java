/*
 * Parses, writes and sizes a two-field protobuf message: an int at field 1 (tag 8) and a string at
 * field 2 (tag 18). Each field is emitted only when parsing set its has-flag, and f() stores its
 * sum in cachedSize, which e() reuses while it is non-negative.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class KeyValue extends c {
    private int index = 0;
    private boolean hasIndex;
    private String value = "";
    private boolean hasValue;
    
    private int cachedSize;

    public KeyValue() {
        this.cachedSize = -1;
  
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    int index = input.d();
                    this.hasIndex = true;
                    this.index = index;
                    break;
                case 18:
                    String value = input.f();
                    this.hasValue = true;
                    this.value = value;
                    break;
                // Any other tag goes to input.b(tag); parsing continues only while that returns
                // true, otherwise the message is returned as built so far.
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasIndex) {
            output.a(1, this.index);
        }
        if (this.hasValue) {
            output.a(2, this.value);
        }
      
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // The sum covers the same fields, under the same has-flags, that the writer emits, so the
        // two must change together.
        int size = 0;
        if (this.hasIndex) {
            size = 0 + CodedOutputStreamMicro.d(1, this.index);
        }
        if (this.hasValue) {
            size += CodedOutputStreamMicro.b(2, this.value);
        }
      
        this.cachedSize = size;
        return size;
    }
}
