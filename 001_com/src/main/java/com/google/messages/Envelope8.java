/*
 * Reads and writes an envelope message with a nested RootMessage (field 1), a string (field 2), a
 * bool (field 3) and a nested ExtraInfo (field 4), and exposes getters for them. mergeFrom assigns
 * each field and its presence flag as it meets that field's tag. writeTo emits only present
 * fields, in ascending field order. f() sums the same fields, so its total matches what writeTo
 * produces, and e() caches that total.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

/**
 * Message envelope with head, label, flag, and extra detail.
 */
public final class Envelope8 extends MessageMicro {

  private boolean hasHead;
  private RootMessage head;

  private boolean hasLabel;
  private String label;

  private boolean hasFlag;
  private boolean flag;

  private boolean hasDetail;
  private ExtraInfo detail;

  private int cachedSize;

  /**
   * Absent fields keep these defaults: getLabel returns "" and isFlag returns false, while getHead
   * and getDetail return null until mergeFrom sees the matching tag.
   */
  public Envelope8() {
    head = null;
    label = "";
    flag = false;
    detail = null;
    cachedSize = -1;
  }

  public RootMessage getHead() {
    return head;
  }

  @Override
  public MessageMicro mergeFrom(CodedInputStreamMicro in) {
    while (true) {
      int tag = in.a();
      switch (tag) {
        case 0:
          return this;
        case 10:
          RootMessage head = new RootMessage();
          in.readMessage(head);
          if (head == null) {
            throw new NullPointerException();
          }
          hasHead = true;
          this.head = head;
          break;
        case 18:
          String label = in.f();
          hasLabel = true;
          this.label = label;
          break;
        // Tag 24 is field 3 with varint wire type: (3 << 3) | 0 = 24. Tag 18 above is (2 << 3) |
        // 2, the length-delimited label.
        case 24:
          boolean flag = in.e();
          hasFlag = true;
          this.flag = flag;
          break;
        // Tag 34 is (4 << 3) | 2. A repeated occurrence replaces the stored ExtraInfo with a
        // freshly filled one instead of merging into it.
        case 34:
          ExtraInfo detail = new ExtraInfo();
          in.readMessage(detail);
          if (detail == null) {
            throw new NullPointerException();
          }
          hasDetail = true;
          this.detail = detail;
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
    if (hasHead) {
      out.a(1, head);
    }
    if (hasLabel) {
      out.writeString(2, this.label);
    }
    if (hasFlag) {
      out.writeBool(3, this.flag);
    }
    if (hasDetail) {
      out.a(4, this.detail);
    }
  }

  public String getLabel() {
    return label;
  }

  public boolean isFlag() {
    return flag;
  }

  /**
   * True only after mergeFrom has read tag 34; getDetail returns null whenever this is false.
   */
  public boolean hasDetail() {
    return hasDetail;
  }

  @Override
  public int e() {
    if (cachedSize < 0) {
      f();
    }
    return cachedSize;
  }

  @Override
  public int f() {
    int size = 0;
    if (hasHead) {
      size += CodedOutputStreamMicro.b(1, head);
    }
    if (hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(2, this.label);
    }
    if (hasFlag) {
      size += CodedOutputStreamMicro.computeBoolSize(3, this.flag);
    }
    if (hasDetail) {
      size += CodedOutputStreamMicro.b(4, detail);
    }
    cachedSize = size;
    return size;
  }

  public ExtraInfo getDetail() {
    return detail;
  }
}
