/*
 * Holds an optional boolean flag and an optional string label, each with a presence flag, and
 * converts them to and from the protobuf wire format, with f() caching the total size for e().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ToggleMessage extends com.google.protobuf.micro.c {

    private boolean flag = false;
    private boolean hasFlag;
    private String label = "";
    private boolean hasLabel;

    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(
            com.google.protobuf.micro.b input) {

        while (true) {
            // Tag 8 is field 1 × 8 + 0, a varint for the flag; 18 is field 2 × 8 + 2, the
            // length-delimited label.
            int tag = input.a();
            switch (tag) {
                case 0: {
                    return this;
                }
                default: {
                    // Unknown field: skip it, or stop if it cannot be skipped.
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
                }
                case 8: {
                    boolean t = input.e();
                    hasFlag = true;
                    flag = t;
                    break;
                }
                case 18: {
                    String t = input.f();
                    hasLabel = true;
                    label = t;
                    break;
                }
            }
        }
    }

    @Override
    public final void a(
            CodedOutputStreamMicro output)
            throws IOException {

        // hasFlag, not the value, decides, so a parsed false is written back as field 1.
        if (hasFlag) {
            output.a(1, flag);
        }
        if (hasLabel) {
            output.a(2, label);
        }
    }

    @Override
    public final int e() {
        if (cachedSize < 0) {
            f();
        }

        return cachedSize;
    }

    @Override
    public final int f() {
        // Mirrors a(output): with neither flag set the size is 0, which e() keeps.
        int size = 0;

        if (hasFlag) {
            size += CodedOutputStreamMicro.b(1, flag);
        }
        if (hasLabel) {
            size += CodedOutputStreamMicro.b(2, label);
        }

        cachedSize = size;
        return size;
    }

}
