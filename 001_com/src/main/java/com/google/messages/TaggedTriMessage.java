/*
 * Holds three optional nested messages, TextMessage3, Attachment and Envelope4, under the large
 * protobuf field numbers 48841103, 55458871 and 55860145. The a(input) loop matches their full
 * tags, builds a fresh message for each and records presence. a(output) writes the present fields
 * in ascending field-number order, and f() sums their sizes into cachedSize for e(). Only the text
 * field has public accessors, hasText() and getText().
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TaggedTriMessage extends com.google.protobuf.micro.c {
    private boolean hasText;
    private TextMessage3 text = null;
    private boolean hasAttachment;
    private Attachment attachment = null;
    private boolean hasEnvelope;
    private Envelope4 envelope = null;
    /**
     * -1 until f() first runs, which makes e() compute the size.
     */
    private int cachedSize = -1;

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while(true) {
            int tag = input.a();
            switch(tag) {
                case 0: {
                    return this;
                }
                // Case labels are the field number times 8 plus wire type 2: 48841103 × 8 + 2 =
                // 390728826, 55458871 × 8 + 2 = 443670970 and 55860145 × 8 + 2 = 446881162. They
                // must change together with the numbers used in a(output) and f().
                case 390728826: {
                    TextMessage3 message = new TextMessage3();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasText = true;
                    this.text = message;
                    break;
                }
                case 443670970: {
                    Attachment message = new Attachment();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasAttachment = true;
                    this.attachment = message;
                    break;
                }
                case 446881162: {
                    Envelope4 message = new Envelope4();
                    input.a(message);
                    if(message == null) {
                        throw new NullPointerException();
                    }

                    this.hasEnvelope = true;
                    this.envelope = message;
                    break;
                }
                // Any other tag, including one for a different field, goes to input.b(tag), and a
                // false result ends parsing with this returned.
                default: {
                    if(!input.b(tag)) {
                        return this;
                    }

                    break;
                }
            }
        }
    }

    /**
     * Check this before getText(), which returns null when no tag 390728826 was parsed.
     */
    public final boolean hasText() {
        return this.hasText;
    }

    public final TextMessage3 getText() {
        return this.text;
    }

    /**
     * A repeated tag during parsing leaves only the last message, so each field is written at most
     * once here.
     */
    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if(this.hasText) {
            output.a(48841103, this.text);
        }

        if(this.hasAttachment) {
            output.a(55458871, this.attachment);
        }

        if(this.hasEnvelope) {
            output.a(55860145, this.envelope);
        }
    }

    @Override
    public final int e() {
        if(this.cachedSize < 0) {
            this.f();
        }

        return this.cachedSize;
    }

    /**
     * Sums the fields in the same order that a(output) writes them; with no fields present the
     * size is 0.
     */
    @Override
    public final int f() {
        int size = 0;
        if(this.hasText) {
            size = CodedOutputStreamMicro.b(48841103, this.text) + 0;
        }

        if(this.hasAttachment) {
            size += CodedOutputStreamMicro.b(55458871, this.attachment);
        }

        if(this.hasEnvelope) {
            size += CodedOutputStreamMicro.b(55860145, this.envelope);
        }

        this.cachedSize = size;
        return size;
    }
}
