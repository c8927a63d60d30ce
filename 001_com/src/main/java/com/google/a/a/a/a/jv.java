/*
 * Holds a protobuf-micro message of optional strings, ints and booleans, one float and one
 * repeated int field, and converts it to and from the protobuf wire format. mergeFrom matches each
 * incoming tag to a field, stores the value and sets that field's paired boolean flag. writeTo and
 * getSerializedSize both walk the flags in ascending field-number order and handle only flagged
 * fields, so an unset field costs no bytes even though it holds a default. getSerializedSize
 * stores its total in bj, which getCachedSize returns, computing it first while bj is still
 * negative.
 */
package com.google.a.a.a.a;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class jv
        extends com.google.protobuf.micro.MessageMicro {
    /**
     * Presence flags, each paired with the value field named by the next letter: a guards b, c
     * guards d, A guards B, Z guards aa, ab guards ac, up to bh guarding bi. mergeFrom sets a flag
     * when its field arrives, and writeTo and getSerializedSize test it before touching the value.
     */
    private boolean A;
    private boolean C;
    private boolean E;
    private boolean G;
    private boolean I;
    private boolean K;
    private boolean M;
    private boolean O;
    private boolean Q;
    private boolean T;
    private boolean V;
    private boolean X;
    private boolean Z;
    private boolean a;
    private boolean aB;
    private boolean aD;
    private boolean aF;
    private boolean aH;
    private boolean aJ;
    private boolean aL;
    private boolean aN;
    private boolean aP;
    private boolean aR;
    private boolean aT;
    private boolean aV;
    private boolean aX;
    private boolean aZ;
    private boolean ab;
    private boolean ad;
    private boolean af;
    private boolean ah;
    private boolean aj;
    private boolean al;
    private boolean an;
    private boolean ap;
    private boolean ar;
    private boolean at;
    private boolean av;
    private boolean ax;
    private boolean az;
    private boolean bb;
    private boolean bd;
    private boolean bf;
    private boolean bh;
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
    private boolean w;
    private boolean y;
    /**
     * Value fields start at the constructor's defaults and keep the last value read for their
     * field number.
     */
    private String b;
    private int d;
    private String f;
    private String h;
    private String j;
    private String l;
    private int n;
    private String p;
    private String r;
    private int t;
    private String v;
    private String x;
    private String z;
    private boolean B;
    private boolean D;
    private boolean F;
    private String H;
    private String J;
    private String L;
    private String N;
    private String P;
    private boolean R;
    /**
     * Elements of repeated field 32 as boxed Integers; it has no presence flag because writeTo
     * emits one entry per element, so an empty list emits nothing.
     */
    private List S;
    private String U;
    private int W;
    private String Y;
    private String aa;
    private String ac;
    private int ae;
    private String ag;
    private String ai;
    private boolean ak;
    private String am;
    private boolean ao;
    private boolean aq;
    /**
     * The message's only float, field 49, which travels as a fixed 32-bit value rather than a
     * varint.
     */
    private float as;
    private String au;
    private boolean aw;
    private boolean ay;
    private int aA;
    private String aC;
    private boolean aE;
    private String aG;
    private int aI;
    private String aK;
    private boolean aM;
    private int aO;
    private String aQ;
    private int aS;
    private String aU;
    private String aW;
    private String aY;
    private String ba;
    private String bc;
    private int be;
    private boolean bg;
    private int bi;
    /**
     * Cached byte size from the most recent getSerializedSize call; -1 means it has not been
     * computed yet, and getCachedSize checks for that.
     */
    private int bj;

    /**
     * Sets each value to its type default, the list to the shared empty list and the size cache to
     * -1. The flags stay false by Java default, so a fresh instance sizes and serializes to zero
     * bytes.
     */
    public jv() {
        this.b = "";
        this.d = 0;
        this.f = "";
        this.h = "";
        this.j = "";
        this.l = "";
        this.n = 0;
        this.p = "";
        this.r = "";
        this.t = 0;
        this.v = "";
        this.x = "";
        this.z = "";
        this.B = false;
        this.D = false;
        this.F = false;
        this.H = "";
        this.J = "";
        this.L = "";
        this.N = "";
        this.P = "";
        this.R = false;
        // The immutable empty list avoids allocating for messages with no field-32 entries;
        // mergeFrom swaps in an ArrayList before the first add.
        this.S = Collections.emptyList();
        this.U = "";
        this.W = 0;
        this.Y = "";
        this.aa = "";
        this.ac = "";
        this.ae = 0;
        this.ag = "";
        this.ai = "";
        this.ak = false;
        this.am = "";
        this.ao = false;
        this.aq = false;
        this.as = 0.0F;
        this.au = "";
        this.aw = false;
        this.ay = false;
        this.aA = 0;
        this.aC = "";
        this.aE = false;
        this.aG = "";
        this.aI = 0;
        this.aK = "";
        this.aM = false;
        this.aO = 0;
        this.aQ = "";
        this.aS = 0;
        this.aU = "";
        this.aW = "";
        this.aY = "";
        this.ba = "";
        this.bc = "";
        this.be = 0;
        this.bg = false;
        this.bi = 0;
        this.bj = -1;
    }

    @Override
    public final com.google.protobuf.micro.MessageMicro mergeFrom(CodedInputStreamMicro input) {
        String str;
        int num;
        boolean bool;
        float floatValue;
        // The loop ends only through a return: on tag 0, or when skipField returns false for an
        // unrecognised tag.
        for (; ; ) {
            int i = input.readTag();
            // Each case compares the whole tag, field number * 8 + wire type: 10 is field 1 with
            // wire type 2 (length-delimited), and 16 is field 2 with wire type 0 (varint).
            switch (i) {
                // Tags with no case, including field numbers this class does not store, go to
                // skipField; parsing continues while it returns true.
                default:
                    if (!input.skipField(i)) {
                        return this;
                    }
                    break;
                // readTag yields 0 at end of input, which ends a normal parse.
                case 0:
                    return this;
                case 10:
                    str = input.readString();
                    a = true;
                    b = str;
                    break;
                case 16:
                    num = input.d();
                    c = true;
                    d = num;
                    break;
                case 26:
                    str = input.readString();
                    e = true;
                    f = str;
                    break;
                case 50:
                    str = input.readString();
                    g = true;
                    h = str;
                    break;
                case 58:
                    str = input.readString();
                    // this.i is needed here because the local tag variable i shadows the boolean
                    // field of the same name.
                    this.i = true;
                    j = str;
                    break;
                case 66:
                    str = input.readString();
                    k = true;
                    l = str;
                    break;
                case 72:
                    num = input.d();
                    m = true;
                    n = num;
                    break;
                case 114:
                    str = input.readString();
                    o = true;
                    p = str;
                    break;
                case 122:
                    str = input.readString();
                    q = true;
                    r = str;
                    break;
                // Tag 128 is field 16 as a varint (16 * 8 = 128); from here on every tag exceeds
                // 127 and takes two bytes on the wire.
                case 128:
                    num = input.d();
                    s = true;
                    t = num;
                    break;
                case 138:
                    str = input.readString();
                    u = true;
                    v = str;
                    break;
                case 146:
                    str = input.readString();
                    w = true;
                    x = str;
                    break;
                case 154:
                    str = input.readString();
                    y = true;
                    z = str;
                    break;
                // Boolean fields arrive as varints, for example tag 160 = 20 * 8 + 0, and are read
                // with readBool.
                case 160:
                    bool = input.readBool();
                    A = true;
                    B = bool;
                    break;
                case 168:
                    bool = input.readBool();
                    C = true;
                    D = bool;
                    break;
                case 176:
                    bool = input.readBool();
                    E = true;
                    F = bool;
                    break;
                case 202:
                    str = input.readString();
                    G = true;
                    H = str;
                    break;
                case 210:
                    str = input.readString();
                    I = true;
                    J = str;
                    break;
                case 218:
                    str = input.readString();
                    K = true;
                    L = str;
                    break;
                case 234:
                    str = input.readString();
                    M = true;
                    N = str;
                    break;
                case 242:
                    str = input.readString();
                    O = true;
                    P = str;
                    break;
                case 248:
                    bool = input.readBool();
                    Q = true;
                    R = bool;
                    break;
                // Field 32 entries arrive one per tag 256 (32 * 8 + 0), and each is appended in
                // arrival order instead of replacing the previous value.
                case 256:
                    num = input.d();
                    // While S is still the immutable empty list from the constructor, add would
                    // throw UnsupportedOperationException, so the first element installs a fresh
                    // ArrayList; once S is non-empty it is already that ArrayList.
                    if (S.isEmpty()) {
                        S = new ArrayList();
                    }
                    S.add(Integer.valueOf(num));
                    break;
                case 266:
                    str = input.readString();
                    T = true;
                    U = str;
                    break;
                case 272:
                    num = input.d();
                    V = true;
                    W = num;
                    break;
                case 290:
                    str = input.readString();
                    X = true;
                    Y = str;
                    break;
                case 298:
                    str = input.readString();
                    Z = true;
                    aa = str;
                    break;
                case 306:
                    str = input.readString();
                    ab = true;
                    ac = str;
                    break;
                case 312:
                    num = input.d();
                    ad = true;
                    ae = num;
                    break;
                case 322:
                    str = input.readString();
                    af = true;
                    ag = str;
                    break;
                case 338:
                    str = input.readString();
                    ah = true;
                    ai = str;
                    break;
                case 352:
                    bool = input.readBool();
                    aj = true;
                    ak = bool;
                    break;
                case 362:
                    str = input.readString();
                    al = true;
                    am = str;
                    break;
                case 368:
                    bool = input.readBool();
                    an = true;
                    ao = bool;
                    break;
                case 376:
                    bool = input.readBool();
                    ap = true;
                    aq = bool;
                    break;
                // Tag 397 is field 49 with wire type 5 (49 * 8 + 5): four bytes are read
                // little-endian and reinterpreted as IEEE 754 float bits by Float.intBitsToFloat.
                case 397:
                    floatValue = Float.intBitsToFloat(input.readRawLittleEndian32());
                    ar = true;
                    as = floatValue;
                    break;
                case 402:
                    str = input.readString();
                    at = true;
                    au = str;
                    break;
                case 408:
                    bool = input.readBool();
                    av = true;
                    aw = bool;
                    break;
                case 416:
                    bool = input.readBool();
                    ax = true;
                    ay = bool;
                    break;
                case 432:
                    num = input.d();
                    az = true;
                    aA = num;
                    break;
                case 442:
                    str = input.readString();
                    aB = true;
                    aC = str;
                    break;
                case 448:
                    bool = input.readBool();
                    aD = true;
                    aE = bool;
                    break;
                case 458:
                    str = input.readString();
                    aF = true;
                    aG = str;
                    break;
                case 464:
                    num = input.d();
                    aH = true;
                    aI = num;
                    break;
                case 474:
                    str = input.readString();
                    aJ = true;
                    aK = str;
                    break;
                case 480:
                    bool = input.readBool();
                    aL = true;
                    aM = bool;
                    break;
                case 488:
                    num = input.d();
                    aN = true;
                    aO = num;
                    break;
                case 498:
                    str = input.readString();
                    aP = true;
                    aQ = str;
                    break;
                case 504:
                    num = input.d();
                    aR = true;
                    aS = num;
                    break;
                case 514:
                    str = input.readString();
                    aT = true;
                    aU = str;
                    break;
                case 522:
                    str = input.readString();
                    aV = true;
                    aW = str;
                    break;
                case 530:
                    str = input.readString();
                    aX = true;
                    aY = str;
                    break;
                case 538:
                    str = input.readString();
                    aZ = true;
                    ba = str;
                    break;
                case 546:
                    str = input.readString();
                    bb = true;
                    bc = str;
                    break;
                case 552:
                    num = input.d();
                    bd = true;
                    be = num;
                    break;
                case 560:
                    bool = input.readBool();
                    bf = true;
                    bg = bool;
                    break;
                // Tag 568 (71 * 8) is the highest field number this parser stores.
                case 568:
                    num = input.d();
                    bh = true;
                    bi = num;
                    break;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (a) {
            output.writeString(1, b);
        }
        if (c) {
            output.a(2, d);
        }
        if (e) {
            output.writeString(3, f);
        }
        if (g) {
            output.writeString(6, h);
        }
        // Here i is the boolean flag field, not a loop or tag variable.
        if (i) {
            output.writeString(7, j);
        }
        if (k) {
            output.writeString(8, l);
        }
        if (m) {
            output.a(9, n);
        }
        if (o) {
            output.writeString(14, p);
        }
        if (q) {
            output.writeString(15, r);
        }
        if (s) {
            output.a(16, t);
        }
        if (u) {
            output.writeString(17, v);
        }
        if (w) {
            output.writeString(18, x);
        }
        if (y) {
            output.writeString(19, z);
        }
        // Booleans are written only when flagged, so a false that was read from input is written
        // back, while a false that was never read is not.
        if (A) {
            output.writeBool(20, B);
        }
        if (C) {
            output.writeBool(21, D);
        }
        if (E) {
            output.writeBool(22, F);
        }
        if (G) {
            output.writeString(25, H);
        }
        if (I) {
            output.writeString(26, J);
        }
        if (K) {
            output.writeString(27, L);
        }
        if (M) {
            output.writeString(29, N);
        }
        if (O) {
            output.writeString(30, P);
        }
        if (Q) {
            output.writeBool(31, R);
        }
        // Field 32 is written once per element, in list order, with no flag check.
        Iterator<Integer> iter1 = S.iterator();
        while (iter1.hasNext()) {
            output.a(32, iter1.next().intValue());
        }
        if (T) {
            output.writeString(33, U);
        }
        if (V) {
            output.a(34, W);
        }
        if (X) {
            output.writeString(36, Y);
        }
        if (Z) {
            output.writeString(37, aa);
        }
        if (ab) {
            output.writeString(38, ac);
        }
        if (ad) {
            output.a(39, ae);
        }
        if (af) {
            output.writeString(40, ag);
        }
        if (ah) {
            output.writeString(42, ai);
        }
        if (aj) {
            output.writeBool(44, ak);
        }
        if (al) {
            output.writeString(45, am);
        }
        if (an) {
            output.writeBool(46, ao);
        }
        if (ap) {
            output.writeBool(47, aq);
        }
        // writeFloat is used for field 49, the one fixed-width field in this message.
        if (ar) {
            output.writeFloat(49, as);
        }
        if (at) {
            output.writeString(50, au);
        }
        if (av) {
            output.writeBool(51, aw);
        }
        if (ax) {
            output.writeBool(52, ay);
        }
        if (az) {
            output.a(54, aA);
        }
        if (aB) {
            output.writeString(55, aC);
        }
        if (aD) {
            output.writeBool(56, aE);
        }
        if (aF) {
            output.writeString(57, aG);
        }
        if (aH) {
            output.a(58, aI);
        }
        if (aJ) {
            output.writeString(59, aK);
        }
        if (aL) {
            output.writeBool(60, aM);
        }
        if (aN) {
            output.a(61, aO);
        }
        if (aP) {
            output.writeString(62, aQ);
        }
        if (aR) {
            output.a(63, aS);
        }
        if (aT) {
            output.writeString(64, aU);
        }
        if (aV) {
            output.writeString(65, aW);
        }
        if (aX) {
            output.writeString(66, aY);
        }
        if (aZ) {
            output.writeString(67, ba);
        }
        if (bb) {
            output.writeString(68, bc);
        }
        if (bd) {
            output.a(69, be);
        }
        if (bf) {
            output.writeBool(70, bg);
        }
        if (bh) {
            output.a(71, bi);
        }
    }

    @Override
    public final int getCachedSize() {
        // bj is negative only before the first size computation; getSerializedSize fills it in, so
        // the value returned here always comes from that call or an earlier one.
        if (bj < 0) {
            // The return value is discarded; the call is made only for its side effect of setting
            // bj.
            getSerializedSize();
        }
        return bj;
    }

    @Override
    public final int getSerializedSize() {
        // j and i both start at 0, so an instance with no flags set and an empty list reports 0.
        int j = 0;
        int i = j;
        int k;
        if (a) {
            k = CodedOutputStreamMicro.computeStringSize(1, b);
            i = 0 + k;
        }
        j = i;
        if (c) {
            k = CodedOutputStreamMicro.d(2, d);
            j = i + k;
        }
        i = j;
        if (e) {
            k = CodedOutputStreamMicro.computeStringSize(3, f);
            i = j + k;
        }
        j = i;
        if (g) {
            k = CodedOutputStreamMicro.computeStringSize(6, h);
            j = i + k;
        }
        i = j;
        // this.i and this.j name the fields, since the locals i and j shadow them inside this
        // method.
        if (this.i) {
            k = CodedOutputStreamMicro.computeStringSize(7, this.j);
            i = j + k;
        }
        j = i;
        if (this.k) {
            k = CodedOutputStreamMicro.computeStringSize(8, l);
            j = i + k;
        }
        i = j;
        if (m) {
            k = CodedOutputStreamMicro.d(9, n);
            i = j + k;
        }
        j = i;
        if (o) {
            k = CodedOutputStreamMicro.computeStringSize(14, p);
            j = i + k;
        }
        i = j;
        if (q) {
            k = CodedOutputStreamMicro.computeStringSize(15, r);
            i = j + k;
        }
        j = i;
        if (s) {
            k = CodedOutputStreamMicro.d(16, t);
            j = i + k;
        }
        i = j;
        if (u) {
            k = CodedOutputStreamMicro.computeStringSize(17, v);
            i = j + k;
        }
        j = i;
        if (w) {
            k = CodedOutputStreamMicro.computeStringSize(18, x);
            j = i + k;
        }
        i = j;
        if (y) {
            k = CodedOutputStreamMicro.computeStringSize(19, z);
            i = j + k;
        }
        j = i;
        if (A) {
            k = CodedOutputStreamMicro.computeBoolSize(20, B);
            j = i + k;
        }
        i = j;
        if (C) {
            k = CodedOutputStreamMicro.computeBoolSize(21, D);
            i = j + k;
        }
        j = i;
        if (E) {
            k = CodedOutputStreamMicro.computeBoolSize(22, F);
            j = i + k;
        }
        i = j;
        if (G) {
            k = CodedOutputStreamMicro.computeStringSize(25, H);
            i = j + k;
        }
        j = i;
        if (I) {
            k = CodedOutputStreamMicro.computeStringSize(26, J);
            j = i + k;
        }
        i = j;
        if (K) {
            k = CodedOutputStreamMicro.computeStringSize(27, L);
            i = j + k;
        }
        // From here the roles of the locals rotate: k and j take turns holding the total, while j
        // or i holds the size of the current field.
        k = i;
        if (M) {
            j = CodedOutputStreamMicro.computeStringSize(29, N);
            k = i + j;
        }
        j = k;
        if (O) {
            i = CodedOutputStreamMicro.computeStringSize(30, P);
            j = k + i;
        }
        i = j;
        // i is first overwritten with the bool size and then rebased on j, so when Q is false i
        // simply keeps the total copied from j.
        if (Q) {
            i = CodedOutputStreamMicro.computeBoolSize(31, R);
            i = j + i;
        }
        // j is reset to 0 and reused to sum what CodedOutputStreamMicro.a returns for each element
        // of field 32, separately from the running total held in i.
        j = 0;
        Iterator<Integer> iter2 = S.iterator();
        while (iter2.hasNext()) {
            k = CodedOutputStreamMicro.a(iter2.next().intValue());
            j += k;
        }
        // every element of field 32 carries its own two-byte tag
        i = i + j + 2 * S.size();
        k = i;
        if (T) {
            j = CodedOutputStreamMicro.computeStringSize(33, U);
            k = i + j;
        }
        j = k;
        if (V) {
            i = CodedOutputStreamMicro.d(34, W);
            j = k + i;
        }
        k = j;
        if (X) {
            i = CodedOutputStreamMicro.computeStringSize(36, Y);
            k = j + i;
        }
        j = k;
        if (Z) {
            i = CodedOutputStreamMicro.computeStringSize(37, aa);
            j = k + i;
        }
        k = j;
        if (ab) {
            i = CodedOutputStreamMicro.computeStringSize(38, ac);
            k = j + i;
        }
        j = k;
        if (ad) {
            i = CodedOutputStreamMicro.d(39, ae);
            j = k + i;
        }
        k = j;
        if (af) {
            i = CodedOutputStreamMicro.computeStringSize(40, ag);
            k = j + i;
        }
        j = k;
        if (ah) {
            i = CodedOutputStreamMicro.computeStringSize(42, ai);
            j = k + i;
        }
        k = j;
        if (aj) {
            i = CodedOutputStreamMicro.computeBoolSize(44, ak);
            k = j + i;
        }
        j = k;
        if (al) {
            i = CodedOutputStreamMicro.computeStringSize(45, am);
            j = k + i;
        }
        k = j;
        if (an) {
            i = CodedOutputStreamMicro.computeBoolSize(46, ao);
            k = j + i;
        }
        j = k;
        if (ap) {
            i = CodedOutputStreamMicro.computeBoolSize(47, aq);
            j = k + i;
        }
        k = j;
        // Field 49's tag 397 exceeds 127 and needs two bytes, so with its four fixed data bytes it
        // adds 2 + 4 = 6.
        if (ar) {
            i = CodedOutputStreamMicro.computeFloatSize(49, as);
            k = j + i;
        }
        j = k;
        if (at) {
            i = CodedOutputStreamMicro.computeStringSize(50, au);
            j = k + i;
        }
        k = j;
        if (av) {
            i = CodedOutputStreamMicro.computeBoolSize(51, aw);
            k = j + i;
        }
        j = k;
        if (ax) {
            i = CodedOutputStreamMicro.computeBoolSize(52, ay);
            j = k + i;
        }
        k = j;
        if (az) {
            i = CodedOutputStreamMicro.d(54, aA);
            k = j + i;
        }
        j = k;
        if (aB) {
            i = CodedOutputStreamMicro.computeStringSize(55, aC);
            j = k + i;
        }
        k = j;
        if (aD) {
            i = CodedOutputStreamMicro.computeBoolSize(56, aE);
            k = j + i;
        }
        j = k;
        if (aF) {
            i = CodedOutputStreamMicro.computeStringSize(57, aG);
            j = k + i;
        }
        k = j;
        if (aH) {
            i = CodedOutputStreamMicro.d(58, aI);
            k = j + i;
        }
        j = k;
        if (aJ) {
            i = CodedOutputStreamMicro.computeStringSize(59, aK);
            j = k + i;
        }
        k = j;
        if (aL) {
            i = CodedOutputStreamMicro.computeBoolSize(60, aM);
            k = j + i;
        }
        j = k;
        if (aN) {
            i = CodedOutputStreamMicro.d(61, aO);
            j = k + i;
        }
        k = j;
        if (aP) {
            i = CodedOutputStreamMicro.computeStringSize(62, aQ);
            k = j + i;
        }
        j = k;
        if (aR) {
            i = CodedOutputStreamMicro.d(63, aS);
            j = k + i;
        }
        k = j;
        if (aT) {
            i = CodedOutputStreamMicro.computeStringSize(64, aU);
            k = j + i;
        }
        j = k;
        if (aV) {
            i = CodedOutputStreamMicro.computeStringSize(65, aW);
            j = k + i;
        }
        k = j;
        if (aX) {
            i = CodedOutputStreamMicro.computeStringSize(66, aY);
            k = j + i;
        }
        j = k;
        if (aZ) {
            i = CodedOutputStreamMicro.computeStringSize(67, ba);
            j = k + i;
        }
        k = j;
        if (bb) {
            i = CodedOutputStreamMicro.computeStringSize(68, bc);
            k = j + i;
        }
        j = k;
        if (bd) {
            i = CodedOutputStreamMicro.d(69, be);
            j = k + i;
        }
        k = j;
        if (bf) {
            i = CodedOutputStreamMicro.computeBoolSize(70, bg);
            k = j + i;
        }
        j = k;
        if (bh) {
            i = CodedOutputStreamMicro.d(71, bi);
            j = k + i;
        }
        // Storing the total here is what getCachedSize depends on; writeTo does not read bj.
        bj = j;
        return j;
    }
}
