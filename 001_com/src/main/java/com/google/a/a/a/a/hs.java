/*
 * Reads and writes a protocol buffer message of ten singular fields, numbered 1 to 10. Fields 1
 * and 10 are strings, 2 is an nr, 3 to 6 and 9 are ea, and 7 and 8 are ho. Every value field (b,
 * d, f, ... t) follows its own boolean flag (a, c, e, ... s). a(input) fills flag and value from
 * the tags it matches. a(output) emits flagged fields in ascending number. f() adds
 * CodedOutputStreamMicro.b for the same flagged fields and stores the sum in u for e().
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class hs extends com.google.protobuf.micro.c {
    /**
     * Presence flags. Each starts false and becomes true only when its tag is read. Output and the
     * total consult only these flags, so a field that was never read is omitted rather than
     * written as "" or null.
     */
    private boolean a;
    private boolean c;
    private boolean e;
    private boolean g;
    private boolean i;
    private boolean k;
    private boolean m;
    private boolean o;
    private boolean q;
    private boolean s;
    private String b = "";
    private nr d = null;
    private ea f = null;
    private ea h = null;
    private ea j = null;
    private ea l = null;
    private ho n = null;
    private ho p = null;
    private ea r = null;
    private String t = "";
    /**
     * Cached total: -1 means f() has not run, and only then does e() call it.
     */
    private int u = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            nr nestedMessage;
            ea message;
            ho innerMessage;
            // Each case value is the field number times 8 plus 2, the length-delimited wire type.
            // For example, 34 = 4 * 8 + 2 stores into h, and 74 = 9 * 8 + 2 stores into r.
            // Anything unmatched goes to default.
            switch (tag) {
                default:
                    boolean skipped = input.b(tag);
                    if (skipped) {
                        break;
                    }
                    // a field that cannot be skipped ends reading, like the end of input
                case 0:
                    return this;
                case 10:
                    String firstText = input.f();
                    // Reading the same tag twice replaces the first value; the flag simply stays
                    // true.
                    this.a = true;
                    this.b = firstText;
                    break;
                case 18:
                    nestedMessage = new nr();
                    input.a(nestedMessage);
                    if (nestedMessage == null) {
                        throw new NullPointerException();
                    }
                    this.c = true;
                    this.d = nestedMessage;
                    break;
                case 26:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.e = true;
                    this.f = message;
                    break;
                case 34:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.g = true;
                    this.h = message;
                    break;
                case 42:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.i = true;
                    this.j = message;
                    break;
                case 50:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.k = true;
                    this.l = message;
                    break;
                case 58:
                    innerMessage = new ho();
                    input.a(innerMessage);
                    if (innerMessage == null) {
                        throw new NullPointerException();
                    }
                    this.m = true;
                    this.n = innerMessage;
                    break;
                case 66:
                    innerMessage = new ho();
                    input.a(innerMessage);
                    if (innerMessage == null) {
                        throw new NullPointerException();
                    }
                    this.o = true;
                    this.p = innerMessage;
                    break;
                case 74:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.q = true;
                    this.r = message;
                    break;
                case 82:
                    String lastText = input.f();
                    this.s = true;
                    this.t = lastText;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output)
            throws IOException {
        // Numbers written here must equal the case value / 8 for the same field in a(input), and
        // f() must add a term for each field under the same flag. Otherwise a parsed message is
        // written back differently or its total disagrees with the output.
        if (this.a) {
            output.a(1, this.b);
        }
        if (this.c) {
            output.a(2, this.d);
        }
        if (this.e) {
            output.a(3, this.f);
        }
        if (this.g) {
            output.a(4, this.h);
        }
        if (this.i) {
            output.a(5, this.j);
        }
        if (this.k) {
            output.a(6, this.l);
        }
        if (this.m) {
            output.a(7, this.n);
        }
        if (this.o) {
            output.a(8, this.p);
        }
        if (this.q) {
            output.a(9, this.r);
        }
        if (this.s) {
            output.a(10, this.t);
        }
    }

    @Override
    public final int e() {
        // The first call fills u through f(), and later calls return the stored value. Calling f()
        // directly always recomputes it.
        if (this.u < 0) {
            f();
        }
        return this.u;
    }

    @Override
    public final int f() {
        // With no flag set, the sum stays 0 and that is what u records.
        int i = 0;
        if (a) {
            i = 0 + CodedOutputStreamMicro.b(1, this.b);
        }
        if (c) {
            i += CodedOutputStreamMicro.b(2, this.d);
        }
        if (e) {
            i += CodedOutputStreamMicro.b(3, this.f);
        }
        if (g) {
            i += CodedOutputStreamMicro.b(4, this.h);
        }
        if (this.i) {
            i += CodedOutputStreamMicro.b(5, this.j);
        }
        if (k) {
            i += CodedOutputStreamMicro.b(6, this.l);
        }
        if (m) {
            i += CodedOutputStreamMicro.b(7, this.n);
        }
        if (o) {
            i += CodedOutputStreamMicro.b(8, this.p);
        }
        if (q) {
            i += CodedOutputStreamMicro.b(9, this.r);
        }
        if (s) {
            i += CodedOutputStreamMicro.b(10, this.t);
        }
        this.u = i;
        return i;
    }
}
