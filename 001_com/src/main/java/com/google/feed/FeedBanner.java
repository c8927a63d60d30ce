/*
 * Pairs an optional FeedImage with a caption string as a protobuf micro message. mergeFrom fills
 * both from a stream and sets their presence flags, writeTo emits the present fields under numbers
 * 301 and 601, and getSerializedSize sums the same fields and caches the result for getCachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class FeedBanner extends MessageMicro {

    private boolean hasBanner;
    private boolean hasCaption;
    /**
     * Stays null until a field-301 entry is read; writeTo and getSerializedSize only touch it when
     * hasBanner is true.
     */
    private FeedImage banner = null;
    private String caption = "";
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tags are the field number times 8 plus wire type 2: 2410 is 301*8+2, and 4810 is
            // 601*8+2.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 2410:
                    // A fresh FeedImage is read for each entry, so a second field-301 entry
                    // replaces the first instead of merging into it.
                    FeedImage feedImage = new FeedImage();
                    input.readMessage(feedImage);
                    if (feedImage == null) {
                        throw new NullPointerException();
                    } else {
                        this.hasBanner = true;
                        this.banner = feedImage;
                        continue;
                    }
                case 4810:
                    String caption = input.f();
                    this.hasCaption = true;
                    this.caption = caption;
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

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasBanner) {
            codedOutputStreamMicro.a(301, this.banner);
        }
        if (this.hasCaption) {
            codedOutputStreamMicro.a(601, this.caption);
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
        int i = 0;
        if (this.hasBanner) {
            // Plain assignment is enough here because nothing has been added to i yet.
            i = CodedOutputStreamMicro.b(301, this.banner);
        }
        if (this.hasCaption) {
            i += CodedOutputStreamMicro.b(601, this.caption);
        }
        this.cachedSize = i;
        return i;
    }
}
