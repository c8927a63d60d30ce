/*
 * Reads and writes a request message with ten optional fields: nested ItemList3 at fields 1, 2, 9
 * and 10, bools at 3, 4 and 8, a nested ItemSet at 5, an integer at 6 and a string at 7. Fields 4,
 * 6 and 7 also have chainable setters, with getters for 4 and 7. mergeFrom stores those three
 * fields through the same setters, so the presence flag is set either way. writeTo emits present
 * fields in ascending field order, and f() sums the same fields into cachedSize, which e()
 * returns.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message with source, target, options, backup and fallback fields, plus a
 * limit, a name and several boolean flags.
 */
public final class SyncRequest extends MessageMicro {

  private boolean hasSource;
  private ItemList3 source;

  private boolean hasTarget;
  private ItemList3 target;

  private boolean hasDryRun;
  private boolean dryRun;

  private boolean hasEnabled;
  private boolean enabled;

  private boolean hasOptions;
  private ItemSet options;

  private boolean hasLimit;
  private int limit;

  private boolean hasName;
  private String name;

  private boolean hasVerbose;
  private boolean verbose;

  private boolean hasBackup;
  private ItemList3 backup;

  private boolean hasFallback;
  private ItemList3 fallback;

  private int cachedSize;

  /**
   * Defaults apply while a field is absent: getName returns "" and getEnabled returns false until
   * the field is set or read.
   */
  public SyncRequest() {
    source = null;
    target = null;
    dryRun = false;
    enabled = false;
    options = null;
    limit = 0;
    name = "";
    verbose = false;
    backup = null;
    fallback = null;
    cachedSize = -1;
  }

  /**
   * Marks field 4 present even for false, so an explicit false is written while an untouched field
   * is not. Returns this for chaining.
   */
  public SyncRequest setEnabled(boolean enabled) {
    hasEnabled = true;
    this.enabled = enabled;
    return this;
  }

  public boolean getEnabled() {
    return enabled;
  }

  /**
   * Marks field 6 present even for 0, so writeTo will emit it. Returns this for chaining.
   */
  public SyncRequest setLimit(int limit) {
    hasLimit = true;
    this.limit = limit;
    return this;
  }

  /**
   * Marks field 7 present and stores the given string. Returns this for chaining.
   */
  public SyncRequest setName(String name) {
    hasName = true;
    this.name = name;
    return this;
  }

  public String getName() {
    return name;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          ItemList3 source = new ItemList3();
          in.readMessage(source);
          if (source == null) {
            throw new NullPointerException();
          }
          hasSource = true;
          this.source = source;
          break;
        case 18:
          ItemList3 target = new ItemList3();
          in.readMessage(target);
          if (target == null) {
            throw new NullPointerException();
          }
          hasTarget = true;
          this.target = target;
          break;
        case 24:
          boolean dryRun = in.e();
          hasDryRun = true;
          this.dryRun = dryRun;
          break;
        // Tag 32 is field 4 with varint wire type, (4 << 3) | 0. It goes through setEnabled, so
        // reading and setting follow the same presence rule.
        case 32:
          this.setEnabled(in.e());
          break;
        case 42:
          ItemSet options = new ItemSet();
          in.readMessage(options);
          if (options == null) {
            throw new NullPointerException();
          }
          hasOptions = true;
          this.options = options;
          break;
        // Tag 48 = (6 << 3) | 0 and tag 58 = (7 << 3) | 2; both are read through setLimit and
        // setName.
        case 48:
          this.setLimit(in.d());
          break;
        case 58:
          this.setName(in.f());
          break;
        // Tag 64 = (8 << 3) | 0. Tags 74 and 82 below are fields 9 and 10, length-delimited: (9 <<
        // 3) | 2 and (10 << 3) | 2.
        case 64:
          boolean verbose = in.e();
          hasVerbose = true;
          this.verbose = verbose;
          break;
        case 74:
          ItemList3 backup = new ItemList3();
          in.readMessage(backup);
          if (backup == null) {
            throw new NullPointerException();
          }
          hasBackup = true;
          this.backup = backup;
          break;
        case 82:
          ItemList3 fallback = new ItemList3();
          in.readMessage(fallback);
          if (fallback == null) {
            throw new NullPointerException();
          }
          hasFallback = true;
          this.fallback = fallback;
          break;
        default:
          if (in.b(tag)) {
            break;
          }
          return this;
      }
    }
  }

  @Override
  public void writeTo(CodedOutputStreamMicro out) throws IOException {
    if (hasSource) {
      out.a(1, source);
    }
    if (hasTarget) {
      out.a(2, target);
    }
    if (hasDryRun) {
      out.writeBool(3, dryRun);
    }
    if (hasEnabled) {
      out.writeBool(4, enabled);
    }
    if (hasOptions) {
      out.a(5, options);
    }
    if (hasLimit) {
      out.a(6, limit);
    }
    if (hasName) {
      out.writeString(7, name);
    }
    if (hasVerbose) {
      out.writeBool(8, verbose);
    }
    if (hasBackup) {
      out.a(9, backup);
    }
    if (hasFallback) {
      out.a(10, fallback);
    }
  }

  @Override
  public int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  /**
   * Adds a term only for present fields, in the same order as writeTo. With only setEnabled and
   * setLimit called, just the field 4 and field 6 terms are summed.
   */
  @Override
  public int f() {
    int size = 0;
    if (hasSource) {
      size += CodedOutputStreamMicro.b(1, source);
    }
    if (hasTarget) {
      size += CodedOutputStreamMicro.b(2, target);
    }
    if (hasDryRun) {
      size += CodedOutputStreamMicro.computeBoolSize(3, dryRun);
    }
    if (hasEnabled) {
      size += CodedOutputStreamMicro.computeBoolSize(4, enabled);
    }
    if (hasOptions) {
      size += CodedOutputStreamMicro.b(5, options);
    }
    if (hasLimit) {
      size += CodedOutputStreamMicro.d(6, limit);
    }
    if (hasName) {
      size += CodedOutputStreamMicro.computeStringSize(7, name);
    }
    if (hasVerbose) {
      size += CodedOutputStreamMicro.computeBoolSize(8, verbose);
    }
    if (hasBackup) {
      size += CodedOutputStreamMicro.b(9, backup);
    }
    if (hasFallback) {
      size += CodedOutputStreamMicro.b(10, fallback);
    }
    cachedSize = size;
    return size;
  }
}
