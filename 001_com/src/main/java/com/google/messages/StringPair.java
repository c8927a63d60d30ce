/*
 * Holds an optional string key and string value and reads and writes them as protobuf fields 1 and
 * 2, tracking presence with flags so only fields that were set are written and counted in the
 * size.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class StringPair extends MessageMicro {
  private boolean hasKey;
  private String key = "";
  private boolean hasValue;
  private String value = "";
  private int cachedSize = -1;

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default:
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        // Field 1 with wire type 2 gives tag 1 * 8 + 2 = 10, and field 2 gives 18; a repeated
        // field replaces the earlier string.
        case 10: {
          setKey(input.readString());
          break;
        }
        case 18: {
          setValue(input.readString());
          break;
        }
      }
    }
  }

  public final String getKey() {
    return key;
  }

  public final StringPair setKey(String value) {
    hasKey = true;
    key = value;
    return this;
  }

  /**
   * Returns "" when the value was never set, so the getter alone cannot tell an absent field from
   * an empty one.
   */
  public final String getValue() {
    return value;
  }

  public final StringPair setValue(String value) {
    hasValue = true;
    this.value = value;
    return this;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if (hasKey) {
      output.writeString(1, key);
    }
    if (hasValue) {
      output.writeString(2, value);
    }
  }

  @Override
  public final int getCachedSize() {
    if (cachedSize < 0) {
      getSerializedSize();
    }
    return cachedSize;
  }

  /**
   * An object with neither field set gives 0; the total is stored for getCachedSize.
   */
  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasKey) {
      size += CodedOutputStreamMicro.computeStringSize(1, key);
    }
    if (hasValue) {
      size += CodedOutputStreamMicro.computeStringSize(2, value);
    }

    cachedSize = size;
    return size;
  }

}
