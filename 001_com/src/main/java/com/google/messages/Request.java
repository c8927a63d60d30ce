/*
 * Holds ten optional fields and a repeated list of RequestItem entries, and each optional field is
 * tracked by a has-flag. a(input) maps incoming values to fields. It uses setName, addItem,
 * setKind, setLabel and setCount for those fields and assigns the rest directly with their flags.
 * a(CodedOutputStreamMicro) emits the present fields and all items in ascending field-number
 * order. f() sums sizes over the same fields and caches the total, which e() returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Request extends com.google.protobuf.micro.c {
    private boolean hasCount;
    private boolean hasDetail;
    private boolean hasExtra;
    private boolean hasFlag;
    private boolean hasKind;
    private boolean hasLabel;
    private boolean hasLevel;
    private boolean hasName;
    private boolean hasPinned;
    private boolean hasText;

    private int cachedSize;

    /**
     * Repeated field 2. It begins as Collections.emptyList() and becomes an ArrayList on the first
     * addItem.
     */
    private List items;

    private String name;

    /**
     * Strings start empty and ints start at 0, so those getters return these values while the
     * matching has-flag stays false. A cachedSize of -1 means f() has not run yet.
     */
    public Request() {
        name = "";
        items = Collections.emptyList();
        kind = 0;
        label = "";
        count = 0;
        detail = null;
        flag = false;
        pinned = false;
        level = 0;
        text = "";
        extra = null;
        cachedSize = -1;
    }

    /**
     * Throws NullPointerException on null. The isEmpty test succeeds only before the first add,
     * because the immutable empty list has to be replaced before add can work.
     */
    public final Request addItem(RequestItem item) {
        if (item == null) {
            throw new NullPointerException();
        }
        if (this.items.isEmpty()) {
            this.items = new ArrayList();
        }
        this.items.add(item);
        return this;
    }

    /**
     * Sets hasName for any value passed, so the name is written even if it equals the initial
     * value.
     */
    public final Request setName(String value) {
        this.hasName = true;
        this.name = value;
        return this;
    }

    /**
     * The index must lie between 0 and getItemCount() - 1. Otherwise List.get throws
     * IndexOutOfBoundsException, including on the initial empty list.
     */
    public final RequestItem getItem(int i) {
        return (RequestItem) this.items.get(i);
    }

    /**
     * Case values follow (field << 3) | wire type, for example 24 = 3 << 3 | 0 for kind and 114 =
     * 14 << 3 | 2 for extra. Fields 4, 9 and 10 have no case and go to input.b(i).
     */
    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int i = input.a();
            switch (i) {
                case 0:
                    break;
                case 10: {
                    // Parsed names go through setName, so hasName is set exactly as it is when a
                    // caller sets it.
                    setName(input.f());
                    continue;
                }
                case 18: {
                    RequestItem item = new RequestItem();
                    input.a(item);
                    // Each occurrence of field 2 appends another item, so duplicates are kept in
                    // input order.
                    addItem(item);
                    continue;
                }
                case 24: {
                    setKind(input.d());
                    continue;
                }
                case 42: {
                    setLabel(input.f());
                    continue;
                }
                case 48: {
                    setCount(input.d());
                    continue;
                }
                case 58: {
                    // 58 = 7 << 3 | 2. From here on, detail, flag, pinned, level, text and extra
                    // are stored directly with their has-flags instead of through setters.
                    ItemList3 detail = new ItemList3();
                    input.a(detail);
                    if (detail == null) {
                        throw new NullPointerException();
                    }
                    this.hasDetail = true;
                    this.detail = detail;
                    continue;
                }
                // 64 = 8 << 3 | 0, a varint-encoded boolean.
                case 64: {
                    boolean value = input.e();
                    this.hasFlag = true;
                    this.flag = value;
                    continue;
                }
                case 88: {
                    boolean value = input.e();
                    this.hasPinned = true;
                    this.pinned = value;
                    continue;
                }
                case 96: {
                    int value = input.d();
                    this.hasLevel = true;
                    this.level = value;
                    continue;
                }
                case 106: {
                    String value = input.f();
                    this.hasText = true;
                    this.text = value;
                    continue;
                }
                case 114: {
                    Location2 extra = new Location2();
                    input.a(extra);
                    if (extra == null) {
                        throw new NullPointerException();
                    }
                    this.hasExtra = true;
                    this.extra = extra;
                    continue;
                }
                default:
                    if (!input.b(i)) {
                        break;
                    }
                    continue;
            }
            return this;
        }
    }

    public final String getName() {
        return this.name;
    }

    /**
     * Emits fields in ascending number, with every item under 2 right after name. Absent optional
     * fields produce nothing, and items produce one call per entry.
     */
    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasName) {
            codedOutputStreamMicro.a(1, this.name);
        }
        Iterator it = this.items.iterator();
        while (it.hasNext()) {
            codedOutputStreamMicro.a(2, (com.google.protobuf.micro.c) it.next());
        }
        if (this.hasKind) {
            codedOutputStreamMicro.a(3, this.kind);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.a(5, this.label);
        }
        if (this.hasCount) {
            codedOutputStreamMicro.a(6, this.count);
        }
        if (this.hasDetail) {
            codedOutputStreamMicro.a(7, this.detail);
        }
        if (this.hasFlag) {
            codedOutputStreamMicro.a(8, this.flag);
        }
        if (this.hasPinned) {
            codedOutputStreamMicro.a(11, this.pinned);
        }
        if (this.hasLevel) {
            codedOutputStreamMicro.a(12, this.level);
        }
        if (this.hasText) {
            codedOutputStreamMicro.a(13, this.text);
        }
        if (this.hasExtra) {
            codedOutputStreamMicro.a(14, this.extra);
        }
    }

    private int kind;

    public final Request setKind(int value) {
        this.hasKind = true;
        this.kind = value;
        return this;
    }

    public final Request setLabel(String str) {
        this.hasLabel = true;
        this.label = str;
        return this;
    }

    public final boolean hasName() {
        return this.hasName;
    }

    /**
     * Size of the current list, which is 0 while it is still the initial empty list.
     */
    public final int getItemCount() {
        return this.items.size();
    }

    public final Request setCount(int value) {
        this.hasCount = true;
        this.count = value;
        return this;
    }

    public final int getKind() {
        return this.kind;
    }

    /**
     * Returns the stored size and runs f() only while that size is still negative. Setters leave
     * the stored value as it is.
     */
    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * Mirrors the write method field for field. The int fields kind, count and level go through
     * CodedOutputStreamMicro.d and the others through b, so any new field must be added here, in
     * the write method and in the parser.
     */
    @Override
    public final int f() {
        int size;
        if (this.hasName) {
            size = CodedOutputStreamMicro.b(1, this.name) + 0;
        } else {
            size = 0;
        }
        // Adds one term per item. With no items the loop ends at once, and size keeps either the
        // name term or 0.
        Iterator it = this.items.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            size = CodedOutputStreamMicro.b(2, (com.google.protobuf.micro.c) it.next()) + size;
        }
        if (this.hasKind) {
            size += CodedOutputStreamMicro.d(3, this.kind);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.b(5, this.label);
        }
        if (this.hasCount) {
            size += CodedOutputStreamMicro.d(6, this.count);
        }
        if (this.hasDetail) {
            size += CodedOutputStreamMicro.b(7, this.detail);
        }
        if (this.hasFlag) {
            size += CodedOutputStreamMicro.b(8, this.flag);
        }
        if (this.hasPinned) {
            size += CodedOutputStreamMicro.b(11, this.pinned);
        }
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.d(12, this.level);
        }
        if (this.hasText) {
            size += CodedOutputStreamMicro.b(13, this.text);
        }
        if (this.hasExtra) {
            size += CodedOutputStreamMicro.b(14, this.extra);
        }
        this.cachedSize = size;
        return size;
    }

    public final boolean hasKind() {
        return this.hasKind;
    }

    public final String getLabel() {
        return this.label;
    }

    public final boolean hasLabel() {
        return this.hasLabel;
    }

    private String label;

    public final int getCount() {
        return this.count;
    }

    public final boolean hasCount() {
        return this.hasCount;
    }

    private int count;

    public final boolean hasDetail() {
        return this.hasDetail;
    }

    public final ItemList3 getDetail() {
        return this.detail;
    }

    /**
     * Returns false both when the field is unset and when it was set to false; hasFlag tells the
     * two cases apart.
     */
    public final boolean getFlag() {
        return this.flag;
    }

    private boolean flag;

    public final boolean hasFlag() {
        return this.hasFlag;
    }

    public final boolean isPinned() {
        return this.pinned;
    }

    private boolean pinned;

    public final int getLevel() {
        return this.level;
    }

    private int level;
    private ItemList3 detail;
    private String text;
    private Location2 extra;
}
