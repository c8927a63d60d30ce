/*
 * Carries an optional string label, a nested RootMessage target and a bytes value under field
 * numbers 1, 2 and 4. LinkWrapper nests this type, so through it a RootMessage can appear inside a
 * LabeledMessage. a(input) stores each field with its has-flag as matching tags arrive, and the
 * writer and f() emit or count only flagged fields, in field order. e() returns the size f()
 * cached, and only target and data have getters.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LinkMessage extends com.google.protobuf.micro.c {

    // optional string label = 1;
    private boolean hasLabel;
    private String label = "";

    // optional RootMessage target = 2;
    private boolean hasTarget;
    private RootMessage target = null;

    // optional bytes data = 4;
    private boolean hasData;
    /**
     * Starts as the static field a.a instead of null, so getData() returns that value when no
     * field-4 tag was parsed.
     */
    private com.google.protobuf.micro.a data = com.google.protobuf.micro.a.a;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input)
    {

        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    return this;
                // The tags are 10 = 1<<3|2, 18 = 2<<3|2 and 34 = 4<<3|2, so all three fields use
                // wire type 2; no field 3 is declared.
                case 10:
                    String str = input.f();
                    this.hasLabel = true;
                    this.label = str;
                    continue;
                case 18:
                    RootMessage localRootMessage = new RootMessage();
                    input.a(localRootMessage);
                    if (localRootMessage == null) {
                        throw new NullPointerException();
                    }
                    this.hasTarget = true;
                    this.target = localRootMessage;
                    continue;
                case 34:
                    com.google.protobuf.micro.a localByteStringMicro = input.g();
                    this.hasData = true;
                    this.data = localByteStringMicro;
                    continue;
                // Unlisted tags, including any for field 3, go to input.b. A true result continues
                // the loop, and false returns this with what was read so far.
                default:
                    if (input.b(i))
                        continue;
                    return this;
            }
        }
    }
    
    /**
     * Returns null until a field-2 tag is parsed, since target starts null and only a() assigns
     * it.
     */
    public final RootMessage getTarget()
    {
      return this.target;
    }

    public final com.google.protobuf.micro.a getData()
    {
      return this.data;
    }

    @Override
    public final void a(CodedOutputStreamMicro paramCodedOutputStreamMicro) throws IOException {
        if (this.hasLabel) {
            paramCodedOutputStreamMicro.a(1, this.label);
        }
        if (this.hasTarget) {
            paramCodedOutputStreamMicro.a(2, this.target);
        }
        if (this.hasData) {
            paramCodedOutputStreamMicro.a(4, this.data);
        }
    }

    @Override
    public final int e() {
        int i = this.cachedSize;
        if (i < 0) {
            i = f();
        }
        return i;
    }

    @Override
    public final int f() {
        int i = 0;
        if (this.hasLabel) {
            i += CodedOutputStreamMicro.b(1, this.label);
        }
        if (this.hasTarget) {
            i += CodedOutputStreamMicro.b(2, this.target);
        }
        if (this.hasData) {
            i += CodedOutputStreamMicro.b(4, this.data);
        }
        this.cachedSize = i;
        return i;
    }
}
