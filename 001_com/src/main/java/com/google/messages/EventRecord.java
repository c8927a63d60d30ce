/*
 * Carries an event record of nineteen optional fields (ints, longs, strings, booleans and two
 * TimeRange submessages), each paired with a has-flag that decides whether it is written and
 * counted. parseFrom builds an instance from bytes through the inherited b(data). a(b) sets fields
 * either directly or through the setters. Getters return the stored value, or its default when the
 * field never arrived. a(output) writes flagged fields in field-number order, and f() sums the
 * same fields, caching the total that e() returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class EventRecord extends c {
  /**
   * Each has-flag is set only by parsing or a setter and is never cleared here, so a field once
   * set stays in the output even when set to its default value.
   */
  private boolean hasActive;
  private boolean hasCode;
  private boolean hasCount;
  private boolean hasDuration;
  private boolean hasEnabled;
  private boolean hasExtra;
  private boolean hasHint;
  private boolean hasLabel;
  private boolean hasLevel;
  private boolean hasMessage;
  private boolean hasMode;
  private boolean hasName;
  private boolean hasNote;
  private boolean hasPayload;
  private boolean hasPriority;
  private boolean hasRank;
  private boolean hasSize;
  private boolean hasTimestamp;
  private boolean hasType;
  /**
   * Defaults are 0, empty string, false or null; getPayload and getExtra return null until fields
   * 9 and 10 arrive.
   */
  private int type_ = 0;
  private String name_ = "";
  private String note_ = "";
  private String hint_ = "";
  private String label_ = "";
  private int count_ = 0;
  private int size_ = 0;
  private int priority_ = 0;
  private TimeRange payload_ = null;
  private TimeRange extra_ = null;
  private long timestamp_ = 0;
  private long duration_ = 0;
  private int mode_ = 0;
  private int level_ = 0;
  private int code_ = 0;
  private String message_ = "";
  private boolean enabled_ = false;
  private boolean active_ = false;
  private int rank_ = 0;

  /**
   * Casts the result of the inherited b(data) on a fresh instance; any IOException from it
   * propagates to the caller.
   */
  public static EventRecord parseFrom(byte[] data) throws IOException {
    return (EventRecord) new EventRecord().b(data);
  }

  @Override
  public final c a(b input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!input.b(tag)) {
            return this;
          }
          break;
        // Tag 8 is field 1 as a varint, (1 << 3) | 0; from field 16 on the tags pass 127, e.g. 130
        // is (16 << 3) | 2.
        case 8:
          // Going through setType sets hasType just as the direct assignments in other cases set
          // their own flags.
          setType(input.d());
          break;
        case 18:
          setName(input.f());
          break;
        case 26:
          note_ = input.f();
          hasNote = true;
          break;
        case 34:
          hint_ = input.f();
          hasHint = true;
          break;
        case 42:
          setLabel(input.f());
          break;
        case 48:
          count_ = input.d();
          hasCount = true;
          break;
        case 56:
          size_ = input.d();
          hasSize = true;
          break;
        case 64:
          setPriority(input.d());
          break;
        // Fields 9 and 10 each build a new TimeRange; a repeated occurrence replaces the earlier
        // one.
        case 74:
          TimeRange subBuilder = new TimeRange();
          input.a(subBuilder);
          if (subBuilder == null) {
            throw new NullPointerException();
          }
          hasPayload = true;
          payload_ = subBuilder;
          break;
        case 82:
          subBuilder = new TimeRange();
          input.a(subBuilder);
          if (subBuilder == null) {
            throw new NullPointerException();
          }
          hasExtra = true;
          extra_ = subBuilder;
          break;
        // Fields 11 and 12 hold longs, read with input.c() rather than input.d().
        case 88:
          timestamp_ = input.c();
          hasTimestamp = true;
          break;
        case 96:
          setDuration(input.c());
          break;
        case 104:
          mode_ = input.d();
          hasMode = true;
          break;
        case 112:
          level_ = input.d();
          hasLevel = true;
          break;
        case 120:
          code_ = input.d();
          hasCode = true;
          break;
        case 130:
          message_ = input.f();
          hasMessage = true;
          break;
        // Fields 17 and 18 are booleans read with input.e(); a repeat overwrites the earlier
        // value.
        case 136:
          enabled_ = input.e();
          hasEnabled = true;
          break;
        case 144:
          active_ = input.e();
          hasActive = true;
          break;
        // Rank is field 19, the highest here: tag 152 is (19 << 3) | 0.
        case 152:
          rank_ = input.d();
          hasRank = true;
          break;
      }
    }
  }

  public final int getType() {
    return type_;
  }

  /**
   * Setters mark the field present and return this, so calls can chain; none of them resets
   * cachedSize, so a size computed earlier is kept until f() runs again.
   */
  public final EventRecord setType(int value) {
    hasType = true;
    type_ = value;
    return this;
  }

  public final String getName() {
    return name_;
  }

  public final EventRecord setName(String value) {
    hasName = true;
    name_ = value;
    return this;
  }

  public final String getLabel() {
    return label_;
  }

  public final EventRecord setLabel(String value) {
    hasLabel = true;
    label_ = value;
    return this;
  }

  public final int getCount() {
    return count_;
  }

  public final int getSize() {
    return size_;
  }

  public final int getPriority() {
    return priority_;
  }

  public final EventRecord setPriority(int value) {
    hasPriority = true;
    priority_ = value;
    return this;
  }

  public final TimeRange getPayload() {
    return payload_;
  }

  public final TimeRange getExtra() {
    return extra_;
  }

  public final long getTimestamp() {
    return timestamp_;
  }

  public final long getDuration() {
    return duration_;
  }

  public final EventRecord setDuration(long value) {
    hasDuration = true;
    duration_ = value;
    return this;
  }

  public final boolean isEnabled() {
    return enabled_;
  }

  public final boolean isActive() {
    return active_;
  }

  @Override
  public final void a(CodedOutputStreamMicro output) throws IOException {
    // Writes flagged fields in ascending field number; the two longs go through output.b, the rest
    // through overloads of output.a.
    if (hasType) {
      output.a(1, type_);
    }
    if (hasName) {
      output.a(2, name_);
    }
    if (hasNote) {
      output.a(3, note_);
    }
    if (hasHint) {
      output.a(4, hint_);
    }
    if (hasLabel) {
      output.a(5, label_);
    }
    if (hasCount) {
      output.a(6, count_);
    }
    if (hasSize) {
      output.a(7, size_);
    }
    if (hasPriority) {
      output.a(8, priority_);
    }
    if (hasPayload) {
      output.a(9, payload_);
    }
    if (hasExtra) {
      output.a(10, extra_);
    }
    if (hasTimestamp) {
      output.b(11, timestamp_);
    }
    if (hasDuration) {
      output.b(12, duration_);
    }
    if (hasMode) {
      output.a(13, mode_);
    }
    if (hasLevel) {
      output.a(14, level_);
    }
    if (hasCode) {
      output.a(15, code_);
    }
    if (hasMessage) {
      output.a(16, message_);
    }
    if (hasEnabled) {
      output.a(17, enabled_);
    }
    if (hasActive) {
      output.a(18, active_);
    }
    if (hasRank) {
      output.a(19, rank_);
    }
  }

  /**
   * -1 means not yet computed; e() fills it via f() on first use.
   */
  private int cachedSize = -1;

  @Override
  public final int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public final int f() {
    // Each flagged field adds one term, so the total is a sum of 0 to 19 terms; with only type and
    // name set, it is the field-1 varint term plus the field-2 string term.
    int cachedSize = 0;
    if (hasType) {
      cachedSize = 0 + CodedOutputStreamMicro.d(1, type_);
    }
    if (hasName) {
      cachedSize += CodedOutputStreamMicro.b(2, name_);
    }
    if (hasNote) {
      cachedSize += CodedOutputStreamMicro.b(3, note_);
    }
    if (hasHint) {
      cachedSize += CodedOutputStreamMicro.b(4, hint_);
    }
    if (hasLabel) {
      cachedSize += CodedOutputStreamMicro.b(5, label_);
    }
    if (hasCount) {
      cachedSize += CodedOutputStreamMicro.d(6, count_);
    }
    if (hasSize) {
      cachedSize += CodedOutputStreamMicro.d(7, size_);
    }
    if (hasPriority) {
      cachedSize += CodedOutputStreamMicro.d(8, priority_);
    }
    if (hasPayload) {
      cachedSize += CodedOutputStreamMicro.b(9, payload_);
    }
    if (hasExtra) {
      cachedSize += CodedOutputStreamMicro.b(10, extra_);
    }
    if (hasTimestamp) {
      cachedSize += CodedOutputStreamMicro.d(11, timestamp_);
    }
    if (hasDuration) {
      cachedSize += CodedOutputStreamMicro.d(12, duration_);
    }
    if (hasMode) {
      cachedSize += CodedOutputStreamMicro.d(13, mode_);
    }
    if (hasLevel) {
      cachedSize += CodedOutputStreamMicro.d(14, level_);
    }
    if (hasCode) {
      cachedSize += CodedOutputStreamMicro.d(15, code_);
    }
    if (hasMessage) {
      cachedSize += CodedOutputStreamMicro.b(16, message_);
    }
    if (hasEnabled) {
      cachedSize += CodedOutputStreamMicro.b(17, enabled_);
    }
    if (hasActive) {
      cachedSize += CodedOutputStreamMicro.b(18, active_);
    }
    if (hasRank) {
      cachedSize += CodedOutputStreamMicro.d(19, rank_);
    }
    this.cachedSize = cachedSize;
    return cachedSize;
  }
}
