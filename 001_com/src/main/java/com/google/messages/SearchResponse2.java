/*
 * Represents a large protobuf response with 25 fields: ten optional ItemList3 messages, five ints,
 * two booleans, one string, five other nested message types, and two repeated RecordSeven lists.
 * mergeFrom fills each optional field along with its has-flag, and appends to the two lists.
 * writeTo emits the flagged fields and every list element in ascending field-number order. f()
 * walks the same fields in the same order to total the encoded size, which it stores in cachedSize
 * for e(). The lists carry no flags: their length alone decides how many elements are written and
 * counted.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SearchResponse2 extends MessageMicro {
    /**
     * Encoded size from the last f() call; -1 until then.
     */
    private int cachedSize;
    private ItemList3 analytics;
    private ItemList3 banner;
    private boolean enabled;
    /**
     * Repeated field 18; starts as the shared immutable empty list and becomes an ArrayList when
     * the first element is merged.
     */
    private List<RecordSeven> entries;
    private Wrapper3 summary;
    private int endIndex;
    private boolean expanded;
    private ItemList3 extras;
    private ItemList3 footer;
    private ItemList3 header;
    private Location2 location;
    /**
     * Repeated field 26, handled the same way as entries.
     */
    private List<RecordSeven> tags;
    private String title;
    private int ttl;
    private int weight;
    private NestedWrapper wrapper;
    /**
     * One presence flag per optional field; the two lists have none, since their length already
     * shows whether anything is present.
     */
    private boolean hasAnalytics;
    private boolean hasBanner;
    private boolean hasContext;
    private boolean hasDetail;
    private boolean hasEnabled;
    private boolean hasEndIndex;
    private boolean hasExpanded;
    private boolean hasExtras;
    private boolean hasFooter;
    private boolean hasHeader;
    private boolean hasIdentity;
    private boolean hasLocation;
    private boolean hasPrimary;
    private boolean hasPromo;
    private boolean hasRank;
    private boolean hasSchedule;
    private boolean hasSidebar;
    private boolean hasStartIndex;
    private boolean hasSummary;
    private boolean hasTitle;
    private boolean hasTtl;
    private boolean hasWeight;
    private boolean hasWrapper;
    private ItemList3 promo;
    private int rank;
    private ItemList3 sidebar;
    private PagedResult schedule;
    private int startIndex;
    private ItemList3 context;
    private ItemList3 detail;
    private ItemList5 identity;
    private ItemList3 primary;

    /**
     * Optional fields start at zero, false, empty or null with their flags false; the lists start
     * as Collections.emptyList(), which cannot be added to, so mergeFrom swaps in an ArrayList
     * before the first add.
     */
    public SearchResponse2() {
        this.primary = null;
        this.identity = null;
        this.context = null;
        this.header = null;
        this.schedule = null;
        this.footer = null;
        this.sidebar = null;
        this.banner = null;
        this.promo = null;
        this.analytics = null;
        this.rank = 0;
        this.extras = null;
        this.weight = 0;
        this.title = "";
        this.enabled = false;
        this.detail = null;
        this.expanded = false;
        this.entries = Collections.emptyList();
        this.summary = null;
        this.startIndex = 0;
        this.endIndex = 0;
        this.wrapper = null;
        this.location = null;
        this.ttl = 0;
        this.tags = Collections.emptyList();
        this.cachedSize = -1;
    }

    @Override
    public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
        while (true) {
            // Case values are tags of field number * 8 + wire type, so from field 16 on they
            // exceed 127 and take two varint bytes on the wire: 130 is field 16 length-delimited
            // (16 * 8 + 2), 136 is field 17 as a varint, and 210 is field 26 length-delimited.
            int j = input.a();
            switch (j) {
                case 0:
                    return this;
                // Optional message fields keep only the last occurrence: each tag builds a new
                // object and overwrites the field.
                case 10: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasPrimary = true;
                    this.primary = itemList3;
                    continue;
                }
                // Field 2 is an ItemList5, unlike the ItemList3 of fields 1 and 3; the tag, 18,
                // alone selects the type.
                case 18: {
                    ItemList5 itemList5 = new ItemList5();
                    input.a(itemList5);
                    if (itemList5 == null)
                        throw new NullPointerException();
                    this.hasIdentity = true;
                    this.identity = itemList5;
                    continue;
                }
                case 26: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasContext = true;
                    this.context = itemList3;
                    continue;
                }
                case 34: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasHeader = true;
                    this.header = itemList3;
                    continue;
                }
                case 42: {
                    PagedResult pagedResult = new PagedResult();
                    input.a(pagedResult);
                    if (pagedResult == null)
                        throw new NullPointerException();
                    this.hasSchedule = true;
                    this.schedule = pagedResult;
                    continue;
                }
                case 50: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasFooter = true;
                    this.footer = itemList3;
                    continue;
                }
                case 58: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasSidebar = true;
                    this.sidebar = itemList3;
                    continue;
                }
                case 66: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasBanner = true;
                    this.banner = itemList3;
                    continue;
                }
                case 74: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasPromo = true;
                    this.promo = itemList3;
                    continue;
                }
                case 82: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasAnalytics = true;
                    this.analytics = itemList3;
                    continue;
                }
                // Tags 88, 104, 168, 176 and 200 are the varint ints for fields 11, 13, 21, 22 and
                // 25.
                case 88: {
                    int value = input.d();
                    this.hasRank = true;
                    this.rank = value;
                    continue;
                }
                case 98: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasExtras = true;
                    this.extras = itemList3;
                    continue;
                }
                case 104: {
                    int value = input.d();
                    this.hasWeight = true;
                    this.weight = value;
                    continue;
                }
                // Field 14 is the only string.
                case 114: {
                    String str = input.f();
                    this.hasTitle = true;
                    this.title = str;
                    continue;
                }
                // Tags 120 and 136 carry the two booleans, fields 15 and 17; each one is recorded
                // with a flag, so a merged false is still written.
                case 120: {
                    boolean flag = input.e();
                    this.hasEnabled = true;
                    this.enabled = flag;
                    continue;
                }
                case 130: {
                    ItemList3 itemList3 = new ItemList3();
                    input.a(itemList3);
                    if (itemList3 == null)
                        throw new NullPointerException();
                    this.hasDetail = true;
                    this.detail = itemList3;
                    continue;
                }
                case 136: {
                    boolean flag = input.e();
                    this.hasExpanded = true;
                    this.expanded = flag;
                    continue;
                }
                // Repeated field 18: unlike the optional fields, every occurrence is kept,
                // appended in the order it is read.
                case 146: {
                    RecordSeven recordSeven = new RecordSeven();
                    input.a(recordSeven);
                    if (recordSeven == null)
                        throw new NullPointerException();
                    // The isEmpty test catches the initial Collections.emptyList(), whose add
                    // would throw UnsupportedOperationException; after the first element the same
                    // ArrayList receives the rest, since nothing here removes elements.
                    if (this.entries.isEmpty())
                        this.entries = new ArrayList<>();
                    this.entries.add(recordSeven);
                    continue;
                }
                // Field 19 is a Wrapper3 stored with its flag; it is written after every entries
                // element because 19 follows 18.
                case 154: {
                    Wrapper3 wrapper3 = new Wrapper3();
                    input.a(wrapper3);
                    if (wrapper3 == null)
                        throw new NullPointerException();
                    this.hasSummary = true;
                    this.summary = wrapper3;
                    continue;
                }
                case 168: {
                    int value = input.d();
                    this.hasStartIndex = true;
                    this.startIndex = value;
                    continue;
                }
                case 176: {
                    int value = input.d();
                    this.hasEndIndex = true;
                    this.endIndex = value;
                    continue;
                }
                case 186: {
                    NestedWrapper nestedWrapper = new NestedWrapper();
                    input.a(nestedWrapper);
                    if (nestedWrapper == null)
                        throw new NullPointerException();
                    this.hasWrapper = true;
                    this.wrapper = nestedWrapper;
                    continue;
                }
                case 194: {
                    Location2 location2 = new Location2();
                    input.a(location2);
                    if (location2 == null)
                        throw new NullPointerException();
                    this.hasLocation = true;
                    this.location = location2;
                    continue;
                }
                case 200: {
                    int value = input.d();
                    this.hasTtl = true;
                    this.ttl = value;
                    continue;
                }
                // Repeated field 26 follows the same lazy-ArrayList pattern as entries: three
                // tag-210 records yield a three-element tags list in the order read.
                case 210: {
                    RecordSeven recordSeven = new RecordSeven();
                    input.a(recordSeven);
                    if (recordSeven == null)
                        throw new NullPointerException();
                    if (this.tags.isEmpty())
                        this.tags = new ArrayList<>();
                    this.tags.add(recordSeven);
                    continue;
                }
                // Any other tag goes to input.b; the merge returns once that call yields false.
                default:
                    if (!input.b(j))
                        return this;
            }
        }
    }

    @Override
    public final void writeTo(CodedOutputStreamMicro codedOutputStreamMicro)
            throws IOException {
        // The write order follows field numbers: 1 to 17, then every entries element, then 19 and
        // 21 to 25, then every tags element.
        if (this.hasPrimary)
            codedOutputStreamMicro.a(1, this.primary);
        if (this.hasIdentity)
            codedOutputStreamMicro.a(2, this.identity);
        if (this.hasContext)
            codedOutputStreamMicro.a(3, this.context);
        if (this.hasHeader)
            codedOutputStreamMicro.a(4, this.header);
        if (this.hasSchedule)
            codedOutputStreamMicro.a(5, this.schedule);
        if (this.hasFooter)
            codedOutputStreamMicro.a(6, this.footer);
        if (this.hasSidebar)
            codedOutputStreamMicro.a(7, this.sidebar);
        if (this.hasBanner)
            codedOutputStreamMicro.a(8, this.banner);
        if (this.hasPromo)
            codedOutputStreamMicro.a(9, this.promo);
        if (this.hasAnalytics)
            codedOutputStreamMicro.a(10, this.analytics);
        // rank is written whenever hasRank is set, even when its value is 0.
        if (this.hasRank)
            codedOutputStreamMicro.a(11, this.rank);
        if (this.hasExtras)
            codedOutputStreamMicro.a(12, this.extras);
        if (this.hasWeight)
            codedOutputStreamMicro.a(13, this.weight);
        // title goes out only with hasTitle set, so a merged empty string is emitted while the
        // constructor's empty default is not.
        if (this.hasTitle)
            codedOutputStreamMicro.a(14, this.title);
        if (this.hasEnabled)
            codedOutputStreamMicro.a(15, this.enabled);
        if (this.hasDetail)
            codedOutputStreamMicro.a(16, this.detail);
        if (this.hasExpanded)
            codedOutputStreamMicro.a(17, this.expanded);
        // Each list element is written as its own field-18 record, so an empty list writes nothing
        // and a list of two writes two records.
        Iterator<RecordSeven> entryIterator = this.entries.iterator();
        while (entryIterator.hasNext())
            codedOutputStreamMicro.a(18, entryIterator.next());
        if (this.hasSummary)
            codedOutputStreamMicro.a(19, this.summary);
        if (this.hasStartIndex)
            codedOutputStreamMicro.a(21, this.startIndex);
        if (this.hasEndIndex)
            codedOutputStreamMicro.a(22, this.endIndex);
        if (this.hasWrapper)
            codedOutputStreamMicro.a(23, this.wrapper);
        if (this.hasLocation)
            codedOutputStreamMicro.a(24, this.location);
        if (this.hasTtl)
            codedOutputStreamMicro.a(25, this.ttl);
        // tags come last because 26 is the highest field number.
        Iterator<RecordSeven> tagIterator = this.tags.iterator();
        while (tagIterator.hasNext())
            codedOutputStreamMicro.a(26, tagIterator.next());
    }

    @Override
    public final int e() {
        // Returns the cached size, computing it once through f() while cachedSize is still
        // negative.
        if (this.cachedSize < 0)
            f();
        return this.cachedSize;
    }

    @Override
    public final int f() {
        // Mirrors writeTo step for step so that the total matches what writeTo emits; a field
        // added to one method must be added to the other.
        int i = 0;
        if (this.hasPrimary)
            i = 0 + CodedOutputStreamMicro.b(1, this.primary);
        if (this.hasIdentity)
            i += CodedOutputStreamMicro.b(2, this.identity);
        if (this.hasContext)
            i += CodedOutputStreamMicro.b(3, this.context);
        if (this.hasHeader)
            i += CodedOutputStreamMicro.b(4, this.header);
        if (this.hasSchedule)
            i += CodedOutputStreamMicro.b(5, this.schedule);
        if (this.hasFooter)
            i += CodedOutputStreamMicro.b(6, this.footer);
        if (this.hasSidebar)
            i += CodedOutputStreamMicro.b(7, this.sidebar);
        if (this.hasBanner)
            i += CodedOutputStreamMicro.b(8, this.banner);
        if (this.hasPromo)
            i += CodedOutputStreamMicro.b(9, this.promo);
        if (this.hasAnalytics)
            i += CodedOutputStreamMicro.b(10, this.analytics);
        // Field 11 is varint-encoded (wire type 0 in tag 88), so its share grows with the value:
        // one tag byte plus one byte for 0, or plus two bytes for 300.
        if (this.hasRank)
            i += CodedOutputStreamMicro.d(11, this.rank);
        if (this.hasExtras)
            i += CodedOutputStreamMicro.b(12, this.extras);
        if (this.hasWeight)
            i += CodedOutputStreamMicro.d(13, this.weight);
        if (this.hasTitle)
            i += CodedOutputStreamMicro.b(14, this.title);
        if (this.hasEnabled)
            i += CodedOutputStreamMicro.b(15, this.enabled);
        if (this.hasDetail)
            i += CodedOutputStreamMicro.b(16, this.detail);
        if (this.hasExpanded)
            i += CodedOutputStreamMicro.b(17, this.expanded);
        // Each entries element adds its own field-18 size; an empty list adds 0.
        Iterator<RecordSeven> entryIterator = this.entries.iterator();
        while (entryIterator.hasNext())
            i += CodedOutputStreamMicro.b(18, entryIterator.next());
        if (this.hasSummary)
            i += CodedOutputStreamMicro.b(19, this.summary);
        if (this.hasStartIndex)
            i += CodedOutputStreamMicro.d(21, this.startIndex);
        if (this.hasEndIndex)
            i += CodedOutputStreamMicro.d(22, this.endIndex);
        if (this.hasWrapper)
            i += CodedOutputStreamMicro.b(23, this.wrapper);
        if (this.hasLocation)
            i += CodedOutputStreamMicro.b(24, this.location);
        if (this.hasTtl)
            i += CodedOutputStreamMicro.d(25, this.ttl);
        // tags elements are summed the same way under field 26.
        Iterator<RecordSeven> tagIterator = this.tags.iterator();
        while (tagIterator.hasNext())
            i += CodedOutputStreamMicro.b(26, tagIterator.next());
        // The stored total is what later e() calls return without walking the fields again.
        this.cachedSize = i;
        return i;
    }
}
