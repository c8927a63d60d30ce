/*
 * Holds an optional name string, an optional nested RootMessage and an optional byte field,
 * encoded as protobuf fields 1, 2 and 4. The a(input) loop uses continue for each recognised tag.
 * Any other tag falls out of the switch to input.b(tag), and the loop ends when that returns
 * false. a(output) and f() walk the same three fields in order, and e() caches f()'s result.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class NamedBlobMessage extends com.google.protobuf.micro.c {
    private boolean hasName;
    private String name = "";
    private boolean hasRoot;
    private RootMessage root = null;
    private boolean hasBlob;
    /**
     * Starts as com.google.protobuf.micro.a.a rather than null; hasBlob, not this value, decides
     * whether the field is written.
     */
    private com.google.protobuf.micro.a blob = com.google.protobuf.micro.a.a;
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        // Known tags end with continue, so only tags without a case reach the input.b(tag) check
        // after the switch. Tag 0 returns at once without that check.
        while (true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                case 10: {
                    String value = input.f();
                    this.hasName = true;
                    this.name = value;
                    continue;
                }
                case 18: {
                    RootMessage message = new RootMessage();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasRoot = true;
                    this.root = message;
                    continue;
                }
                // Tag 34 is field 4 with the length-delimited wire type. A field 3 tag has no case
                // here and is handed to input.b(tag) like any other unmatched tag.
                case 34: {
                    com.google.protobuf.micro.a bytes = input.g();
                    this.hasBlob = true;
                    this.blob = bytes;
                    continue;
                }
            }

            // A false result breaks out of the loop and the method still returns this, the same
            // outcome as tag 0.
            if(!input.b(tag)) {
                break;
            }
        }

        return this;
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasName) {
            output.a(1, this.name);
        }

        if(this.hasRoot) {
            output.a(2, this.root);
        }

        if(this.hasBlob) {
            output.a(4, this.blob);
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
        if(this.hasName) {
            size = CodedOutputStreamMicro.b(1, this.name) + 0;
        }

        if(this.hasRoot) {
            size += CodedOutputStreamMicro.b(2, this.root);
        }

        if(this.hasBlob) {
            size += CodedOutputStreamMicro.b(4, this.blob);
        }

        this.cachedSize = size;
        return size;
    }
}
