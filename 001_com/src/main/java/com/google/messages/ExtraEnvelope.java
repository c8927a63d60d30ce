/*
 * Carries at most one ClientConfig under field number 46407682. a(input) sets it together with
 * hasChild. Both a(CodedOutputStreamMicro) and f() act on it only while hasChild is true, and f()
 * stores its total so that e() can return it later.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ExtraEnvelope extends com.google.protobuf.micro.c {
    private boolean hasChild;
    private ClientConfig child;
    /**
     * Set to -1 so that the first e() call runs f(). After that, e() returns whatever the last f()
     * call stored.
     */
    private int cachedSize;

    public ExtraEnvelope() {
        child = null;
        cachedSize = -1;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                // tag of field 46407682, length-delimited
                case 371261458: {
                    ClientConfig clientConfig = new ClientConfig();
                    input.a(clientConfig);
                    if (clientConfig == null) {
                        throw new NullPointerException();
                    }
                    this.hasChild = true;
                    // A second occurrence of the field overwrites the first ClientConfig, so only
                    // the last one read is kept.
                    this.child = clientConfig;
                    continue;
                }
                default:
                    // Unmatched values go to input.b(i). Reading continues while it returns true,
                    // and the method returns this once it returns false or a 0 value arrives.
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
        if (this.hasChild) {
            codedOutputStreamMicro.a(46407682, this.child);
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
        int i = 0;
        if (this.hasChild) {
            i = CodedOutputStreamMicro.b(46407682, this.child);
        }
        this.cachedSize = i;
        return i;
    }
}
