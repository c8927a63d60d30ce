/*
 * Carries a record of nine optional fields, encoded with protobuf-micro: a string key, a varint
 * long, one Attachment, five Section messages and one Details. mergeFrom loops over the input and
 * stores each field with its has-flag; for nested messages it builds a new instance, fills it with
 * input.readMessage and replaces any earlier one. writeTo emits the present fields in ascending
 * field number, and f() adds up the same fields into cachedSize, which e() returns lazily. Field
 * numbers 5, 8, 9 and 12 have no case, so values under those numbers fall to input.b.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

public final class Record3 extends com.google.protobuf.micro.MessageMicro {
  /**
   * Each has-flag marks its field as read, and writeTo and f() skip fields whose flag is false.
   * The nested-message fields stay null until they are read.
   */
  private boolean hasKey = false;
  private String key_ = "";

  private boolean hasPrimary = false;
  private Section primary_ = null;

  private boolean hasSecondary = false;
  private Attachment secondary_ = null;

  private boolean hasTimestamp = false;
  private long timestamp_ = 0L;

  private boolean hasFirst = false;
  private Section first_ = null;

  private boolean hasSecond = false;
  private Section second_ = null;

  private boolean hasThird = false;
  private Section third_ = null;

  private boolean hasFourth = false;
  private Section fourth_ = null;

  private boolean hasExtra = false;
  private Details extra_ = null;

  /**
   * Negative until f() first runs. After that, e() returns the stored value without recomputing.
   */
  private int cachedSize = -1;


  /**
   * Case values are (field << 3) | wire type: 10 is field 1, 18 is field 2, 26 is field 3, and 32
   * is field 4 as a varint. The values 50, 58, 82, 90 and 106 are fields 6, 7, 10, 11 and 13, all
   * length-delimited. A repeated field number overwrites the stored value, so the last occurrence
   * wins.
   */
  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while (true) {
      int tag = input.a();
      switch (tag) {
        case 0:  return this;
        // Tags with no case go to input.b, and reading stops when it returns false.
        default: {
          if (!input.b(tag)) {
            return this;
          }
          break;
        }
        case 10: {
          String temp = input.f();

          hasKey = true;
          key_ = temp;
          break;
        }
        // Each nested field gets a fresh object, so data from an earlier occurrence of the same
        // field is dropped rather than merged.
        case 18: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasPrimary = true;
          primary_ = temp;
          break;
        }
        case 26: {
          Attachment temp = new Attachment();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasSecondary = true;
          secondary_ = temp;
          break;
        }
        case 32: {
          long temp = input.c();

          hasTimestamp = true;
          timestamp_ = temp;
          break;
        }
        case 50: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasFirst = true;
          first_ = temp;
          break;
        }
        case 58: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasSecond = true;
          second_ = temp;
          break;
        }
        case 82: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasThird = true;
          third_ = temp;
          break;
        }
        case 90: {
          Section temp = new Section();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasFourth = true;
          fourth_ = temp;
          break;
        }
        case 106: {
          Details temp = new Details();
          input.readMessage(temp);
          if (temp == null) {
            throw new NullPointerException();
          }
          hasExtra = true;
          extra_ = temp;
          break;
        }
      }
    }
  }


  /**
   * Output order follows field number (1, 2, 3, 4, 6, 7, 10, 11, 13). This is also the order in
   * which f() adds sizes, which keeps the two in step when a field is added.
   */
  @Override
  public final void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
                      throws java.io.IOException {
    if (hasKey) {
      output.writeString(1, key_);
    }
    if (hasPrimary) {
      output.a(2, primary_);
    }
    if (hasSecondary) {
      output.a(3, secondary_);
    }
    if (hasTimestamp) {
      output.b(4, timestamp_);
    }
    if (hasFirst) {
      output.a(6, first_);
    }
    if (hasSecond) {
      output.a(7, second_);
    }
    if (hasThird) {
      output.a(10, third_);
    }
    if (hasFourth) {
      output.a(11, fourth_);
    }
    if (hasExtra) {
      output.a(13, extra_);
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
   * Rebuilds the total on every call and stores it; e() depends on this side effect to fill
   * cachedSize. Example: with only key "id" set, the size is 1 tag byte + 1 length byte + 2 chars
   * = 4.
   */
  @Override
  public final int f() {
    int size = 0;
    if (hasKey) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, key_);
    }
    if (hasPrimary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, primary_);
    }
    if (hasSecondary) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(3, secondary_);
    }
    if (hasTimestamp) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.d(4, timestamp_);
    }
    if (hasFirst) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(6, first_);
    }
    if (hasSecond) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(7, second_);
    }
    if (hasThird) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(10, third_);
    }
    if (hasFourth) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(11, fourth_);
    }
    if (hasExtra) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.b(13, extra_);
    }
    cachedSize = size;
    return size;
  }
}
