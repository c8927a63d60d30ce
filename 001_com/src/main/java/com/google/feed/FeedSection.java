/*
 * Represents a section as a protobuf micro message: an optional FeedTitle, TextFields subtitle and
 * FeedDetails under fields 1 to 3, then a repeated list of Label messages under field 4. mergeFrom
 * sets the singular fields and appends each label, writeTo emits the singular fields first and
 * then every label in list order, and getSerializedSize sums the same terms and caches the total
 * for getCachedSize.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class FeedSection extends MessageMicro {

    private boolean hasTitle;
    private boolean hasSubtitle;
    private boolean hasDetails;
    /**
     * Singular nested messages stay null until read; writeTo reaches them only when the matching
     * flag is set.
     */
    private FeedTitle title = null;
    private TextFields subtitle = null;
    private FeedDetails details = null;
    /**
     * Holds the shared immutable empty list until the first label, then a new ArrayList that grows
     * with each field-4 entry.
     */
    private List items = Collections.emptyList();
    private int cachedSize = -1;

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.a();
            // Tags 10, 18, 26 and 34 are fields 1 to 4, each the field number times 8 plus wire
            // type 2.
            switch (tag) {
                // tag 0 marks the end of the input
                case 0:
                    break;
                case 10:
                    // A fresh instance per entry means a repeated field-1 entry replaces the title
                    // instead of merging into it.
                    FeedTitle feedTitle = new FeedTitle();
                    input.readMessage(feedTitle);
                    if (feedTitle != null) {
                        this.hasTitle = true;
                        this.title = feedTitle;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 18:
                    TextFields textFields = new TextFields();
                    input.readMessage(textFields);
                    if (textFields != null) {
                        this.hasSubtitle = true;
                        this.subtitle = textFields;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 26:
                    FeedDetails feedDetails = new FeedDetails();
                    input.readMessage(feedDetails);
                    if (feedDetails != null) {
                        this.hasDetails = true;
                        this.details = feedDetails;
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
                case 34:
                    Label label = new Label();
                    input.readMessage(label);
                    if (label != null) {
                        // isEmpty is true only before the first add, so the list is replaced once
                        // and then reused.
                        if (this.items.isEmpty()) {
                            this.items = new ArrayList();
                        }
                        this.items.add(label);
                        continue;
                    } else {
                        throw new NullPointerException();
                    }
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
        if (this.hasTitle) {
            codedOutputStreamMicro.a(1, this.title);
        }
        if (this.hasSubtitle) {
            codedOutputStreamMicro.a(2, this.subtitle);
        }
        if (this.hasDetails) {
            codedOutputStreamMicro.a(3, this.details);
        }
        // Labels always follow the three singular fields, whatever order they had on input.
        for (Label label : (List<Label>) this.items) {
            codedOutputStreamMicro.a(4, label);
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
        // Starts from the title term or 0 and adds subtitle and details when present.
        int total = 0 + (this.hasTitle ? CodedOutputStreamMicro.b(1, this.title) : 0);
        if (this.hasSubtitle) {
            total += CodedOutputStreamMicro.b(2, this.subtitle);
        }
        if (this.hasDetails) {
            total += CodedOutputStreamMicro.b(3, this.details);
        }
        // size trails total by one step. With singular fields worth 10 and two labels for which b
        // gives 4 and 6, total goes 10, 14, 20 and size ends at 20.
        Iterator it = this.items.iterator();
        while (true) {
            size = total;
            if (!it.hasNext()) {
                break;
            }
            total = CodedOutputStreamMicro.b(4, (Label) it.next()) + size;
        }
        this.cachedSize = size;
        return size;
    }
}
