/*
 * Carries five optional strings, url, alt, imageCaption, credit and license, as a protobuf micro
 * message under field numbers 101, 201, 301, 401 and 501. mergeFrom stores each value and sets its
 * presence flag, writeTo emits the present ones in that order, and getSerializedSize adds up the
 * same present fields and caches the sum that getCachedSize returns.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeedImage extends MessageMicro {

    /**
     * Each flag becomes true only when mergeFrom reads its field; a string read as empty still
     * counts as present and is written back.
     */
    private boolean hasUrl;
    private boolean hasAlt;
    private boolean hasImageCaption;
    private boolean hasCredit;
    private boolean hasLicense;
    private String url = "";
    private String alt = "";
    private String imageCaption = "";
    private String credit = "";
    private String license = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Every tag is the field number times 8 plus 2 for a length-delimited string: 810 is
            // 101*8+2, up to 4010 for 501*8+2.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 810:
                    String url = input.f();
                    this.hasUrl = true;
                    this.url = url;
                    continue;
                case 1610:
                    String alt = input.f();
                    this.hasAlt = true;
                    this.alt = alt;
                    continue;
                // 2410 and 3210 also appear in FeedBanner and FeedEntry, but tags are per message,
                // so here they mean imageCaption and credit.
                case 2410:
                    String imageCaption = input.f();
                    this.hasImageCaption = true;
                    this.imageCaption = imageCaption;
                    continue;
                case 3210:
                    String credit = input.f();
                    this.hasCredit = true;
                    this.credit = credit;
                    continue;
                case 4010:
                    String license = input.f();
                    this.hasLicense = true;
                    this.license = license;
                    continue;
                default:
                    // unknown fields are skipped; stop when one cannot be skipped
                    if (!input.skipField(tag)) {
                        break;
                    } else {
                        continue;
                    }
            }
            return this;
        }
    }

    /**
     * Absent fields are skipped entirely, so an instance never filled by mergeFrom writes zero
     * bytes.
     */
    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasUrl) {
            codedOutputStreamMicro.a(101, this.url);
        }
        if (this.hasAlt) {
            codedOutputStreamMicro.a(201, this.alt);
        }
        if (this.hasImageCaption) {
            codedOutputStreamMicro.a(301, this.imageCaption);
        }
        if (this.hasCredit) {
            codedOutputStreamMicro.a(401, this.credit);
        }
        if (this.hasLicense) {
            codedOutputStreamMicro.a(501, this.license);
        }
    }

    @Override
    public final int getCachedSize() {
        if (this.cachedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSize;
    }

    @Override
    public final int getSerializedSize() {
        int size;
        // The first term is the url size when present, else 0; the remaining present fields are
        // added one by one.
        int total = 0 + (this.hasUrl ? CodedOutputStreamMicro.b(101, this.url) : 0);
        if (this.hasAlt) {
            total += CodedOutputStreamMicro.b(201, this.alt);
        }
        if (this.hasImageCaption) {
            total += CodedOutputStreamMicro.b(301, this.imageCaption);
        }
        if (this.hasCredit) {
            total += CodedOutputStreamMicro.b(401, this.credit);
        }
        // License is last, so its term goes straight into size, which is stored before returning.
        if (this.hasLicense) {
            size = total + CodedOutputStreamMicro.b(501, this.license);
        } else {
            size = total;
        }
        this.cachedSize = size;
        return size;
    }
}
