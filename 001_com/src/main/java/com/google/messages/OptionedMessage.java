/*
 * Models a message with nine optional fields (two nested messages, two strings, three booleans and
 * two ints), each paired with a presence flag. The fluent setters raise the flag together with the
 * value. The parse loop routes most recognised tags through those same setters, so values read
 * from input end up in the same state as values set in code. Writing and size computation both
 * walk the fields in ascending field-number order and include only flagged fields, so the two
 * methods must change together. f() stores its total in cachedSize, which e() reuses.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class OptionedMessage extends com.google.protobuf.micro.c {
    private boolean active;
    private int level;
    /**
     * Field 11 is read with input.h, written with c and sized with f, while level uses d, a and d.
     * Each trio must stay paired, or the size will not match what is written.
     */
    private int signedValue;
    private int cachedSize;
    private ConfigInfo config;
    private String title;
    private boolean visible;
    private CompositeMessage3 options;
    private boolean enabled;
    private String label;
    private boolean hasConfig;
    private boolean hasTitle;
    private boolean hasOptions;
    private boolean hasVisible;
    private boolean hasEnabled;
    private boolean hasLevel;
    private boolean hasLabel;
    private boolean hasActive;
    private boolean hasSignedValue;

    public OptionedMessage() {
        this.config = null;
        this.title = "";
        this.visible = false;
        this.options = null;
        this.enabled = false;
        this.active = false;
        this.label = "";
        this.level = 0;
        this.signedValue = 0;
        // -1 marks the size as not yet computed. The setters leave cachedSize untouched, so only a
        // new f() call reflects later edits.
        this.cachedSize = -1;
    }

    public final CompositeMessage3 getOptions() {
        return this.options;
    }

    /**
     * Marks field 10 present even for 0, so an explicit zero is still written. The other primitive
     * and string setters behave the same way.
     */
    public final OptionedMessage setLevel(int level) {
        this.hasLevel = true;
        this.level = level;
        return this;
    }

    /**
     * Rejecting null keeps hasConfig from being true while config is null. setOptions applies the
     * same rule to field 4.
     */
    public final OptionedMessage setConfig(ConfigInfo configInfo) {
        if (configInfo == null) {
            throw new NullPointerException();
        }
        this.hasConfig = true;
        this.config = configInfo;
        return this;
    }

    /** The player request's name for setConfig. */
    public final OptionedMessage setInfo(ConfigInfo configInfo) {
        return setConfig(configInfo);
    }

    /** The player request's name for setOptions. */
    public final OptionedMessage setConfig(CompositeMessage3 compositeMessage3) {
        return setOptions(compositeMessage3);
    }

    public final OptionedMessage setOptions(CompositeMessage3 compositeMessage3) {
        if (compositeMessage3 == null) {
            throw new NullPointerException();
        }
        this.hasOptions = true;
        this.options = compositeMessage3;
        return this;
    }

    /**
     * Accepts any value without a check. An explicit empty string still sets hasTitle, so it is
     * emitted.
     */
    public final OptionedMessage setTitle(String title) {
        this.hasTitle = true;
        this.title = title;
        return this;
    }

    public final OptionedMessage setVisible(boolean visible) {
        this.hasVisible = true;
        this.visible = visible;
        return this;
    }

    @Override
    public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b input) {
        while (true) {
            int tag = input.a();
            switch (tag) {
                case 0:
                    return this;
                // Each key is field × 8 + wire type. 10, 18, 34 and 74 are fields 1, 2, 4 and 9
                // with type 2; 24, 40, 64, 80 and 88 are fields 3, 5, 8, 10 and 11 with type 0.
                case 10:
                    ConfigInfo configInfo = new ConfigInfo();
                    input.a(configInfo);
                    setConfig(configInfo);
                    break;
                case 18:
                    setTitle(input.f());
                    break;
                case 24:
                    setVisible(input.e());
                    break;
                case 34:
                    CompositeMessage3 compositeMessage3 = new CompositeMessage3();
                    input.a(compositeMessage3);
                    setOptions(compositeMessage3);
                    break;
                case 40:
                    setEnabled(input.e());
                    break;
                case 64:
                    setActive(input.e());
                    break;
                case 74:
                    setLabel(input.f());
                    break;
                case 80:
                    setLevel(input.d());
                    break;
                // Field 11 has no setter in this class, so its flag and value are assigned inline.
                case 88:
                    int value = input.h();
                    this.hasSignedValue = true;
                    this.signedValue = value;
                    break;
                // Unrecognised tags, including any for fields 6 and 7, go to input.b. A false
                // result stops parsing and returns what was read.
                default:
                    if (input.b(tag)) {
                        break;
                    }
                    return this;
            }
        }
    }

    /**
     * Emits flagged fields in ascending number order, matching the order of the parse cases. A
     * field set to its default value is still written once flagged.
     */
    @Override
    public final void a(CodedOutputStreamMicro codedOutputStreamMicro) throws IOException {
        if (this.hasConfig) {
            codedOutputStreamMicro.a(1, this.config);
        }
        if (this.hasTitle) {
            codedOutputStreamMicro.a(2, this.title);
        }
        if (this.hasVisible) {
            codedOutputStreamMicro.a(3, this.visible);
        }
        if (this.hasOptions) {
            codedOutputStreamMicro.a(4, this.options);
        }
        if (this.hasEnabled) {
            codedOutputStreamMicro.a(5, this.enabled);
        }
        if (this.hasActive) {
            codedOutputStreamMicro.a(8, this.active);
        }
        if (this.hasLabel) {
            codedOutputStreamMicro.a(9, this.label);
        }
        if (this.hasLevel) {
            codedOutputStreamMicro.a(10, this.level);
        }
        if (this.hasSignedValue) {
            codedOutputStreamMicro.c(11, this.signedValue);
        }
    }

    public final OptionedMessage setEnabled(boolean enabled) {
        this.hasEnabled = true;
        this.enabled = enabled;
        return this;
    }

    public final OptionedMessage setActive(boolean active) {
        this.hasActive = true;
        this.active = active;
        return this;
    }

    @Override
    public final int e() {
        if (this.cachedSize < 0) {
            f();
        }
        return this.cachedSize;
    }

    /**
     * Adds a term under exactly the same flags as the writer, using the d and f helpers for fields
     * 10 and 11. For example, with only visible and level set the result is b(3, visible) + d(10,
     * level), and with nothing set it is 0.
     */
    @Override
    public final int f() {
        int size = this.hasConfig ? CodedOutputStreamMicro.b(1, this.config) + 0 : 0;
        if (this.hasTitle) {
            size += CodedOutputStreamMicro.b(2, this.title);
        }
        if (this.hasVisible) {
            size += CodedOutputStreamMicro.b(3, this.visible);
        }
        if (this.hasOptions) {
            size += CodedOutputStreamMicro.b(4, this.options);
        }
        if (this.hasEnabled) {
            size += CodedOutputStreamMicro.b(5, this.enabled);
        }
        if (this.hasActive) {
            size += CodedOutputStreamMicro.b(8, this.active);
        }
        if (this.hasLabel) {
            size += CodedOutputStreamMicro.b(9, this.label);
        }
        if (this.hasLevel) {
            size += CodedOutputStreamMicro.d(10, this.level);
        }
        if (this.hasSignedValue) {
            size += CodedOutputStreamMicro.f(11, this.signedValue);
        }
        this.cachedSize = size;
        return size;
    }

    public final OptionedMessage setLabel(String label) {
        this.hasLabel = true;
        this.label = label;
        return this;
    }
}
