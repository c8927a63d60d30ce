/*
 * Message with no fields: parsing hands every non-zero tag to input.b and stops on a zero tag or a
 * false result, writing emits nothing, and the size is always 0.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

public final class Empty extends c {
    private int cachedSize = -1;

    @Override
    public final c a(b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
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
    public final void a(CodedOutputStreamMicro output) {
    }

    @Override
    public final int e() {
        // Sets the cache to 0 directly instead of calling f(), which would store the same value.
        if (this.cachedSize < 0) {
            this.cachedSize = 0;
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        this.cachedSize = 0;
        return this.cachedSize;
    }
}
