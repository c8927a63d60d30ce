/*
 * Parses, writes and sizes a protobuf message with ten fields: strings at 1, 4 and 10, longs at 2,
 * 7 and 8, an int at 3, repeated MetricSample and EventRecord messages at 5 and 6, and a nested
 * OwnerInfo at 9. a(b) loops over tags until 0 or until input.b rejects one, filling values,
 * has-flags and the two lists. The writer and f() walk the fields in the same order under the same
 * conditions, so the total from f(), kept in cachedSize and returned by e(), is the byte count the
 * writer produces.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Page2 extends c {
    private String url = "";
    private long timestamp = 0;
    private boolean hasUrl;
    private boolean hasTimestamp;
    private int status = 0;
    private String description = "";
    private boolean hasStatus;
    private boolean hasDescription;
    /**
     * Both repeated fields start as the immutable empty list and become ArrayLists on their first
     * parsed element.
     */
    private List links = Collections.emptyList();
    private List anchors = Collections.emptyList();
    private long loadTime = 0;
    private boolean hasLoadTime;
    /**
     * This field holds field 8; it is separate from the local variable size used inside f().
     */
    private long size = 0;
    private boolean hasSize;
    private OwnerInfo timing = null;
    private boolean hasTiming;
    private String locale = "";
    private boolean hasLocale;
    private int cachedSize;

    public Page2() {
        this.cachedSize = -1;
    }

    @Override
    public final c a(b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                case 10:
                    String url = input.f();
                    this.hasUrl = true;
                    this.url = url;
                    break;
                // Tag 16 is field 2 as a varint (2 << 3 | 0); input.b() here supplies the long
                // value.
                case 16:
                    long timestamp = input.b();
                    this.hasTimestamp = true;
                    this.timestamp = timestamp;
                    break;
                case 24:
                    int status = input.d();
                    this.hasStatus = true;
                    this.status = status;
                    break;
                case 34:
                    String description = input.f();
                    this.hasDescription = true;
                    this.description = description;
                    break;
                case 42:
                    // Each tag 42 (5 << 3 | 2) adds a new MetricSample to links, so repeats
                    // accumulate in arrival order.
                    MetricSample link = new MetricSample();
                    input.a((c) link);
                    if (link == null) {
                        throw new NullPointerException();
                    }
                    // The swap to ArrayList happens only while the list is empty; after the first
                    // add the same list keeps growing.
                    if (this.links.isEmpty()) {
                        this.links = new ArrayList();
                    }
                    this.links.add(link);
                    break;
                case 50:
                    EventRecord anchor = new EventRecord();
                    input.a((c) anchor);
                    if (anchor == null) {
                        throw new NullPointerException();
                    }
                    if (this.anchors.isEmpty()) {
                        this.anchors = new ArrayList();
                    }
                    this.anchors.add(anchor);
                    break;
                case 56:
                    long loadTime = input.b();
                    this.hasLoadTime = true;
                    this.loadTime = loadTime;
                    break;
                case 64:
                    // This local shadows the field of the same name, which is why the assignment
                    // below goes through this.size.
                    long size = input.b();
                    this.hasSize = true;
                    this.size = size;
                    break;
                case 74:
                    // A repeated tag 74 builds a new OwnerInfo that replaces the earlier one
                    // instead of merging with it.
                    OwnerInfo timing = new OwnerInfo();
                    input.a((c) timing);
                    if (timing == null) {
                        throw new NullPointerException();
                    }
                    this.hasTiming = true;
                    this.timing = timing;
                    break;
                case 82:
                    String locale = input.f();
                    this.hasLocale = true;
                    this.locale = locale;
                    break;
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    @Override
    public final void a(CodedOutputStreamMicro output) throws IOException {
        if (this.hasUrl) {
            output.a(1, this.url);
        }
        if (this.hasTimestamp) {
            output.a(2, this.timestamp);
        }
        if (this.hasStatus) {
            output.a(3, this.status);
        }
        if (this.hasDescription) {
            output.a(4, this.description);
        }
        // Repeated entries are written as one tagged element each, in list order, with no
        // has-flag: an empty list writes nothing.
        for (MetricSample s : (List<MetricSample>) this.links) {
            output.a(5, s);
        }
        for (EventRecord anchor : (List<EventRecord>) this.anchors) {
            output.a(6, anchor);
        }
        if (this.hasLoadTime) {
            output.a(7, this.loadTime);
        }
        if (this.hasSize) {
            output.a(8, this.size);
        }
        if (this.hasTiming) {
            output.a(9, this.timing);
        }
        if (this.hasLocale) {
            output.a(10, this.locale);
        }
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // The local size is the running byte total; the field of the same name is read as
        // this.size for field 8.
        int size = 0;
        if (this.hasUrl) {
            size = 0 + CodedOutputStreamMicro.b(1, this.url);
        }
        if (this.hasTimestamp) {
            // Long fields are sized with c(int, long), using numbers 2, 7 and 8 as the writer
            // does.
            size += CodedOutputStreamMicro.c(2, this.timestamp);
        }
        if (this.hasStatus) {
            size += CodedOutputStreamMicro.d(3, this.status);
        }
        if (this.hasDescription) {
            size += CodedOutputStreamMicro.b(4, this.description);
        }
        // Each list element adds its own tagged size, so two MetricSamples add two terms here and
        // two writes in the writer.
        for (MetricSample element : (List<MetricSample>) this.links) {
            size += CodedOutputStreamMicro.b(5, element);
        }
        for (EventRecord element2 : (List<EventRecord>) this.anchors) {
            size += CodedOutputStreamMicro.b(6, element2);
        }
        if (this.hasLoadTime) {
            size += CodedOutputStreamMicro.c(7, this.loadTime);
        }
        if (this.hasSize) {
            size += CodedOutputStreamMicro.c(8, this.size);
        }
        if (this.hasTiming) {
            size += CodedOutputStreamMicro.b(9, this.timing);
        }
        if (this.hasLocale) {
            size += CodedOutputStreamMicro.b(10, this.locale);
        }
        // Stored so e() returns it without walking the lists again.
        this.cachedSize = size;
        return size;
    }
}
