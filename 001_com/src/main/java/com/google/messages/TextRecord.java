/*
 * Holds three optional strings, title, subtitle and note, under fields 2 to 4, with no field 1.
 * mergeFrom routes the title through setTitle and assigns the other two directly. writeTo and
 * getSerializedSize both skip any string whose has-flag is false, and getSerializedSize caches the
 * total for getCachedSize. Only the title has accessors.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

// Text record: a title (field 2) plus optional subtitle (3) and note (4).
public final class TextRecord extends MessageMicro {
    private boolean hasTitle;
    private String title = "";
    private boolean hasSubtitle;
    private String subtitle = "";
    private boolean hasNote;
    private String note = "";
    private int cachedSize = -1;

    // Fields: 2 title, 3 subtitle, 4 note.
    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        // Tags 18, 26 and 34 are fields 2, 3 and 4 times 8 plus wire type 2. Tag 10 (field 1)
        // falls to default and is skipped.
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 18:
                    setTitle(input.readString());
                    break;
                case 26:
                    String value1 = input.readString();
                    hasSubtitle = true;
                    subtitle = value1;
                    break;
                case 34:
                    String value2 = input.readString();
                    hasNote = true;
                    note = value2;
                    break;
                default:
                    if (!input.skipField(tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    /**
     * Returns the empty string until a title is set; use hasTitle to tell an absent title from an
     * empty one.
     */
    public final String getTitle() {
        return title;
    }

    public final boolean hasTitle() {
        return hasTitle;
    }

    /**
     * Sets the flag whatever value is passed, including an empty string. The cached size is not
     * refreshed.
     */
    public final TextRecord setTitle(String value) {
        hasTitle = true;
        title = value;
        return this;
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (hasTitle) {
            output.writeString(2, title);
        }
        if (hasSubtitle) {
            output.writeString(3, subtitle);
        }
        if (hasNote) {
            output.writeString(4, note);
        }
    }

    @Override
    public final int getCachedSize() {
        if (cachedSize < 0) {
            getSerializedSize();
        }
        return cachedSize;
    }

    /**
     * Example: title "abc" alone gives 1 tag byte + 1 length byte + 3 = 5.
     */
    @Override
    public final int getSerializedSize() {
        int size = 0;
        if (hasTitle) {
            size = 0 + CodedOutputStreamMicro.computeStringSize(2, title);
        }
        if (hasSubtitle) {
            size += CodedOutputStreamMicro.computeStringSize(3, subtitle);
        }
        if (hasNote) {
            size += CodedOutputStreamMicro.computeStringSize(4, note);
        }
        cachedSize = size;
        return size;
    }
}
