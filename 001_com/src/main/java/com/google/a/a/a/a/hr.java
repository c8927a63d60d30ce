/*
 * Reads and writes a protocol buffer message with a string under field number 1, an nr under 2, ea
 * values under 4 to 9, 11 and 12, an ho under 10, a repeated list of q under 13 and an og under
 * 14. Field number 3 has no case. Each singular field pairs a boolean flag (a, c, e, ... u, x)
 * with the value named by the next letter. a(input) stores what each tag delivers. a(output)
 * writes flagged fields and every list entry in ascending number. f() sums
 * CodedOutputStreamMicro.b over exactly those into z, which e() caches.
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class hr extends com.google.protobuf.micro.c {
    /**
     * Presence flags, set only by a(input) and never cleared here. Writing and f() skip any field
     * whose flag is false, whatever its default. x, not w, guards y, because w is the list and the
     * list needs no flag.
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
    private boolean u;
    private boolean x;
    private String b = "";
    private nr d = null;
    private ea f = null;
    private ea h = null;
    private ea j = null;
    private ea l = null;
    private ea n = null;
    private ea p = null;
    private ho r = null;
    private ea t = null;
    private ea v = null;
    /**
     * Holds the immutable empty list until the first tag 106, which replaces it with an ArrayList
     * because adding to Collections.emptyList() throws. Entries keep their read order, and
     * duplicates are all kept.
     */
    private List w = Collections.emptyList();
    private og y = null;
    /**
     * Cached total; it stays -1 until f() runs.
     */
    private int z = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            ea message;
            q entry;
            og lastMessage;
            // Recognised tags are field number * 8 + 2. 18 is field 2, then the cases jump to 34 =
            // 4 * 8 + 2, so a tag of 26 (field 3) goes to default like any unknown tag.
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
                    String text = input.f();
                    // Repeating a singular tag overwrites the earlier value, so the last
                    // occurrence wins; only tag 106 accumulates.
                    this.a = true;
                    this.b = text;
                    break;
                case 18:
                    nr nestedMessage = new nr();
                    input.a(nestedMessage);
                    if (nestedMessage != null) {
                        this.c = true;
                        this.d = nestedMessage;
                    } else {
                        throw new NullPointerException();
                    }
                    break;
                case 34:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.e = true;
                    this.f = message;
                    break;
                case 42:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.g = true;
                    this.h = message;
                    break;
                case 50:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.i = true;
                    this.j = message;
                    break;
                case 58:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.k = true;
                    this.l = message;
                    break;
                case 66:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.m = true;
                    this.n = message;
                    break;
                case 74:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.o = true;
                    this.p = message;
                    break;
                case 82:
                    ho innerMessage = new ho();
                    input.a(innerMessage);
                    if (innerMessage == null) {
                        throw new NullPointerException();
                    }
                    this.q = true;
                    this.r = innerMessage;
                    break;
                case 90:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.s = true;
                    this.t = message;
                    break;
                case 98:
                    message = new ea();
                    input.a(message);
                    if (message == null) {
                        throw new NullPointerException();
                    }
                    this.u = true;
                    this.v = message;
                    break;
                // 106 = 13 * 8 + 2, the only repeated field; 114 below is 14 * 8 + 2.
                case 106:
                    entry = new q();
                    input.a(entry);
                    if (entry == null) {
                        throw new NullPointerException();
                    }
                    if (this.w.isEmpty()) {
                        this.w = new ArrayList();
                    }
                    this.w.add(entry);
                    break;
                case 114:
                    lastMessage = new og();
                    input.a(lastMessage);
                    if (lastMessage == null) {
                        throw new NullPointerException();
                    }
                    this.x = true;
                    this.y = lastMessage;
                    break;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output)
            throws IOException {
        // Numbers run 1, 2 and then 4 to 14 to mirror the read cases. Any field that is added or
        // renumbered must be changed in a(input), in this method and in f() together, keeping each
        // flag with its value.
        if (this.a) {
            output.a(1, this.b);
        }
        if (this.c) {
            output.a(2, this.d);
        }
        if (this.e) {
            output.a(4, this.f);
        }
        if (this.g) {
            output.a(5, this.h);
        }
        if (this.i) {
            output.a(6, this.j);
        }
        if (this.k) {
            output.a(7, this.l);
        }
        if (this.m) {
            output.a(8, this.n);
        }
        if (this.o) {
            output.a(9, this.p);
        }
        if (this.q) {
            output.a(10, this.r);
        }
        if (this.s) {
            output.a(11, this.t);
        }
        if (this.u) {
            output.a(12, this.v);
        }
        // Each list entry is written as its own field 13, in read order; an empty list writes
        // nothing.
        for (q entry : (List<q>) this.w) {
            output.a(13, entry);
        }
        if (this.x) {
            output.a(14, this.y);
        }
    }

    @Override
    public final int e() {
        // Only the -1 start value triggers f(). Once f() has stored a total, later calls return it
        // without recomputing.
        if (this.z < 0) {
            f();
        }
        return this.z;
    }

    @Override
    public final int f() {
        // Example: with only b and two list entries present, i is the field-1 term for b plus two
        // field-13 terms, one per entry.
        int i = 0;
        if (this.a) {
            i = 0 + CodedOutputStreamMicro.b(1, this.b);
        }
        if (this.c) {
            i += CodedOutputStreamMicro.b(2, this.d);
        }
        if (this.e) {
            i += CodedOutputStreamMicro.b(4, this.f);
        }
        if (this.g) {
            i += CodedOutputStreamMicro.b(5, this.h);
        }
        if (this.i) {
            i += CodedOutputStreamMicro.b(6, this.j);
        }
        if (this.k) {
            i += CodedOutputStreamMicro.b(7, this.l);
        }
        if (this.m) {
            i += CodedOutputStreamMicro.b(8, this.n);
        }
        if (this.o) {
            i += CodedOutputStreamMicro.b(9, this.p);
        }
        if (this.q) {
            i += CodedOutputStreamMicro.b(10, this.r);
        }
        if (this.s) {
            i += CodedOutputStreamMicro.b(11, this.t);
        }
        if (this.u) {
            i += CodedOutputStreamMicro.b(12, this.v);
        }
        for (q entry : (List<q>) this.w) {
            i += CodedOutputStreamMicro.b(13, entry);
        }
        if (this.x) {
            i += CodedOutputStreamMicro.b(14, this.y);
        }
        // Storing the total before returning it is what lets e() skip recomputation on later
        // calls.
        this.z = i;
        return i;
    }
}
