/*
 * Holds seven optional nested messages of distinct types under field numbers from 50858890 to
 * 60170570, each paired with a has flag. mergeFrom matches each full tag to one field, then builds
 * and reads the nested message. writeTo emits the set fields in ascending field order, f() totals
 * their sizes in the same order, and e() returns the cached total. Only the field at 60170570 is
 * exposed to callers, through hasLastField and getLastField.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class RecordSeven extends MessageMicro {
    /**
     * Each has flag is set only by mergeFrom; with no setters, a RecordSeven built in code encodes
     * to nothing.
     */
    private boolean hasLastA;
    private NameMessage lastA = null;
    private boolean hasB;
    private TextEnvelope bValue = null;
    private boolean hasC;
    private Reference2 cValue = null;
    private boolean hasD;
    private ExtraA dValue = null;
    private boolean hasE;
    private NamedItem eValue = null;
    private boolean hasF;
    private TextMessage2 fValue = null;
    private boolean hasLast;
    private LabeledMessage lastValue = null;
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // 406871122 = 50858890 << 3 | 2, matching the field number writeTo uses for lastA.
                case 406871122:
                    NameMessage newLastA = new NameMessage();
                    input.readMessage(newLastA);
                    if (newLastA == null) {
                        throw new NullPointerException();
                    }
                    this.hasLastA = true;
                    this.lastA = newLastA;
                    break;
                // 407006682 = 50875835 << 3 | 2.
                case 407006682:
                    TextEnvelope newB = new TextEnvelope();
                    input.readMessage(newB);
                    if (newB == null) {
                        throw new NullPointerException();
                    }
                    this.hasB = true;
                    this.bValue = newB;
                    break;
                // 407256722 = 50907090 << 3 | 2.
                case 407256722:
                    Reference2 newC = new Reference2();
                    input.readMessage(newC);
                    if (newC == null) {
                        throw new NullPointerException();
                    }
                    this.hasC = true;
                    this.cValue = newC;
                    break;
                // 407371314 = 50921414 << 3 | 2.
                case 407371314:
                    ExtraA newD = new ExtraA();
                    input.readMessage(newD);
                    if (newD == null) {
                        throw new NullPointerException();
                    }
                    this.hasD = true;
                    this.dValue = newD;
                    break;
                // 407383746 = 50922968 << 3 | 2.
                case 407383746:
                    NamedItem newE = new NamedItem();
                    input.readMessage(newE);
                    if (newE == null) {
                        throw new NullPointerException();
                    }
                    this.hasE = true;
                    this.eValue = newE;
                    break;
                // 429094666 = 53636833 << 3 | 2.
                case 429094666:
                    TextMessage2 newF = new TextMessage2();
                    input.readMessage(newF);
                    if (newF == null) {
                        throw new NullPointerException();
                    }
                    this.hasF = true;
                    this.fValue = newF;
                    break;
                // 481364562 = 60170570 << 3 | 2; this is the field read back through getLastField.
                case 481364562:
                    LabeledMessage newLast = new LabeledMessage();
                    input.readMessage(newLast);
                    if (newLast == null) {
                        throw new NullPointerException();
                    }
                    this.hasLast = true;
                    this.lastValue = newLast;
                    break;
                default:
                    // Any other tag is passed to input.b; a false result ends the merge and
                    // returns this.
                    if (!input.b(tag)) {
                        return this;
                    }
            }
        }
    }

    /**
     * Check this before using getLastField, which returns null when field 60170570 was absent.
     */
    public final boolean hasLastField() {
        return this.hasLast;
    }

    public final LabeledMessage getLastField() {
        return this.lastValue;
    }

    /**
     * Changing a field number here also requires changing its tag in mergeFrom (number << 3 | 2)
     * and its number in f().
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasLastA) {
            output.a(50858890, this.lastA);
        }
        if (this.hasB) {
            output.a(50875835, this.bValue);
        }
        if (this.hasC) {
            output.a(50907090, this.cValue);
        }
        if (this.hasD) {
            output.a(50921414, this.dValue);
        }
        if (this.hasE) {
            output.a(50922968, this.eValue);
        }
        if (this.hasF) {
            output.a(53636833, this.fValue);
        }
        if (this.hasLast) {
            output.a(60170570, this.lastValue);
        }
    }

    @Override
    public final int e() {
        // Computes the size only while cachedSize is still -1; afterwards the cached total is
        // returned.
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Starts at 0 and adds only present fields, so a message with no fields set has size 0.
        int size = 0;
        if (this.hasLastA) {
            size = 0 + CodedOutputStreamMicro.b(50858890, this.lastA);
        }
        if (this.hasB) {
            size += CodedOutputStreamMicro.b(50875835, this.bValue);
        }
        if (this.hasC) {
            size += CodedOutputStreamMicro.b(50907090, this.cValue);
        }
        if (this.hasD) {
            size += CodedOutputStreamMicro.b(50921414, this.dValue);
        }
        if (this.hasE) {
            size += CodedOutputStreamMicro.b(50922968, this.eValue);
        }
        if (this.hasF) {
            size += CodedOutputStreamMicro.b(53636833, this.fValue);
        }
        if (this.hasLast) {
            size += CodedOutputStreamMicro.b(60170570, this.lastValue);
        }
        this.cachedSize = size;
        return size;
    }
}
