/*
 * Encodes a summary record of ten optional fields with protobuf-micro: a name string, one
 * Attachment, five Section messages, a varint int count, a boolean and one Details. mergeFrom
 * reads until the input ends, setting each value along with its presence flag and replacing nested
 * messages with freshly read instances. writeTo writes the present fields in ascending field
 * number from 1 to 10. f() adds up the same fields and stores the total in cachedSize, which e()
 * returns after the first computation.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Summary extends com.google.protobuf.micro.MessageMicro {
  /**
   * Each has-flag marks a field as read, independent of its value, and only flagged fields are
   * written or counted. The nested-message fields stay null until they are read.
   */
  private boolean hasName = false;
  private String name_ = "";

  private boolean hasOwner = false;
  private Attachment owner_ = null;

  private boolean hasPrimary = false;
  private Section primary_ = null;

  private boolean hasSecondary = false;
  private Section secondary_ = null;

  private boolean hasTertiary = false;
  private Section tertiary_ = null;

  private boolean hasQuaternary = false;
  private Section quaternary_ = null;

  private boolean hasQuinary = false;
  private Section quinary_ = null;

  private boolean hasCount = false;
  private int count_ = 0;

  private boolean hasActive = false;
  private boolean active_ = false;

  private boolean hasDetails = false;
  private Details details_ = null;

  /**
   * Negative until f() first runs, which is the condition e() checks before computing.
   */
  private int cachedSize = -1;


  /**
   * Case values are (field << 3) | wire type. The values 10 through 58 in steps of 8 are fields 1
   * to 7, length-delimited. 64 is field 8 and 72 is field 9, both varints, and 82 is field 10,
   * length-delimited. Reading ends on 0, or when input.b returns false for an unmatched value.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:  return this;
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          String temp = input.f();

          hasName = true;
          name_ = temp;
          break;
        }
        // Owner is a nested Attachment. As with every nested field here, a new instance replaces
        // any earlier one, so the last occurrence wins.
        case 18: {
          Attachment temp = new Attachment();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasOwner = true;
          owner_ = temp;
          break;
        }
        case 26: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasPrimary = true;
          primary_ = temp;
          break;
        }
        case 34: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasSecondary = true;
          secondary_ = temp;
          break;
        }
        case 42: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasTertiary = true;
          tertiary_ = temp;
          break;
        }
        case 50: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasQuaternary = true;
          quaternary_ = temp;
          break;
        }
        case 58: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasQuinary = true;
          quinary_ = temp;
          break;
        }
        // A later count replaces the earlier one. A 0 read from the stream still sets hasCount, so
        // it is written back.
        case 64: {
          int temp = input.d();

          hasCount = true;
          count_ = temp;
          break;
        }
        case 72: {
          boolean temp = input.e();

          hasActive = true;
          active_ = temp;
          break;
        }
        case 82: {
          Details temp = new Details();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasDetails = true;
          details_ = temp;
          break;
        }
      }
    }
  }


  /**
   * Fields are written in ascending number from 1 to 10, the same sequence f() sums. A field that
   * was never read contributes no bytes.
   */
  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasName) {
      output.writeString(1, name_);
    }
    if (hasOwner) {
      output.a(2, owner_);
    }
    if (hasPrimary) {
      output.a(3, primary_);
    }
    if (hasSecondary) {
      output.a(4, secondary_);
    }
    if (hasTertiary) {
      output.a(5, tertiary_);
    }
    if (hasQuaternary) {
      output.a(6, quaternary_);
    }
    if (hasQuinary) {
      output.a(7, quinary_);
    }
    if (hasCount) {
      output.a(8, count_);
    }
    if (hasActive) {
      output.writeBool(9, active_);
    }
    if (hasDetails) {
      output.a(10, details_);
    }
  }

  @Override
  public final int e() {
    if (cachedSize < 0) {
      // Force initialization of cachedSize.
      f();
    }
    return cachedSize;
  }


  /**
   * Example: name "ab" plus active set gives 4 bytes for the string (tag, length, two chars) and 2
   * for the bool, for a total of 6. With no field present the size is 0.
   */
  @Override
  public final int f() {
    int size = 0;
    if (hasName) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, name_);
    }
    if (hasOwner) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, owner_);
    }
    if (hasPrimary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(3, primary_);
    }
    if (hasSecondary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(4, secondary_);
    }
    if (hasTertiary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(5, tertiary_);
    }
    if (hasQuaternary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(6, quaternary_);
    }
    if (hasQuinary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(7, quinary_);
    }
    if (hasCount) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(8, count_);
    }
    if (hasActive) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeBoolSize(9, active_);
    }
    if (hasDetails) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro
          .b(10, details_);
    }
    cachedSize = size;
    return size;
  }
}
