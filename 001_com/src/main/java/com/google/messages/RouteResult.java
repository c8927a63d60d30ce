/*
 * Wraps one optional SyncRequest message under field number 55419609 and converts it to and from
 * the protobuf micro wire format. hasResult and getResult expose it, but there is no setter, so
 * only mergeFrom fills it. writeTo and getSerializedSize both emit or count the field only when
 * hasResult is set.
 */
package com.google.messages;

public final class RouteResult extends
    com.google.protobuf.micro.MessageMicro {
  public RouteResult() {}
  
  // optional SyncRequest result = 55419609;
  private boolean hasResult;
  private SyncRequest result_ = null;
  public boolean hasResult() { return hasResult; }
  public SyncRequest getResult() { return result_; }
  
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
        // The tag is 55419609 * 8 + 2 = 443356874 for a length-delimited field; any other tag,
        // including this field number with another wire type, is skipped by default.
        case 443356874: {
          SyncRequest value = new SyncRequest();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasResult = true;
          result_ = value;
          break;
        }
      }
    }
  }
  
  @Override
  public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasResult()) {
      output.writeMessage(55419609, getResult());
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
    if (hasResult()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(55419609, getResult());
    }
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }
}
