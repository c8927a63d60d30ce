/*
 * Wraps a single optional Group2 message stored under field number 60572968 and converts it to and
 * from the protobuf micro wire format. mergeFrom reads tags until input ends, writeTo emits the
 * field only when hasConfig is set, and getSerializedSize computes the matching byte count that
 * getCachedSize reuses. With no setter or getter, config_ can only be filled by parsing.
 */
package com.google.messages;

public final class RouteConfig extends
    com.google.protobuf.micro.MessageMicro {
  public RouteConfig() {}
  
  // optional Group2 config = 60572968;
  private boolean hasConfig;
  private Group2 config_ = null;
  
  private int memoizedSize = -1;
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input)
      throws java.io.IOException {
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // The tag is the field number times 8 plus wire type 2: 60572968 * 8 + 2 = 484583746. A
        // repeated occurrence replaces the earlier value rather than merging into it.
        case 484583746: {
          Group2 value = new Group2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasConfig = true;
          config_ = value;
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasConfig) {
      output.writeMessage(60572968, config_);
    }
  }
  
  @Override
  public int getCachedSize() {
    if (memoizedSize < 0) {
      memoizedSize = getSerializedSize();
    }
    return memoizedSize;
  }
  @Override
  public int getSerializedSize() {
    int memoizedSize = 0;
    if (hasConfig) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(60572968, config_);
    }
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }
}
