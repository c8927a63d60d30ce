/*
 * Holds six optional nested messages, numbered 1 to 6, and converts them to and from the protobuf
 * micro wire format. Fields 1 and 2 have public setters that reject null. mergeFrom routes those
 * two fields through the setters and fills fields 3 to 6 inline. writeTo and getSerializedSize
 * check the same presence flags in the same order.
 */
package com.google.messages;

public final class RouteEnvelope extends
    com.google.protobuf.micro.MessageMicro {
  public RouteEnvelope() {}
  
  // optional ItemList5 header = 1;
  private boolean hasHeader;
  /**
   * There is no public has-method for this field; getHeader returns null until setHeader or
   * parsing assigns it.
   */
  private ItemList5 header_ = null;
  public ItemList5 getHeader() { return header_; }
  /**
   * Throws NullPointerException for null; otherwise it sets the flag and value and returns this
   * for chaining, e.g. new RouteEnvelope().setHeader(h).setKey(k). It leaves memoizedSize as is,
   * so a size cached before the call stays in getCachedSize until getSerializedSize runs again.
   */
  public RouteEnvelope setHeader(ItemList5 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasHeader = true;
    header_ = value;
    return this;
  }
  
  // optional ItemList3 key = 2;
  private boolean hasKey;
  private ItemList3 key_ = null;
  public boolean hasKey() { return hasKey; }
  public ItemList3 getKey() { return key_; }
  public RouteEnvelope setKey(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasKey = true;
    key_ = value;
    return this;
  }
  
  // optional PagedResult payload = 3;
  private boolean hasPayload;
  private PagedResult payload_ = null;
  public boolean hasPayload() { return hasPayload; }
  public PagedResult getPayload() { return payload_; }
  
  // optional RootMessage meta = 4;
  private boolean hasMeta;
  private RootMessage meta_ = null;
  public boolean hasMeta() { return hasMeta; }
  public RootMessage getMeta() { return meta_; }
  
  // optional ItemList3 signature = 5;
  private boolean hasSignature;
  private ItemList3 signature_ = null;
  public boolean hasSignature() { return hasSignature; }
  public ItemList3 getSignature() { return signature_; }
  
  // optional RouteResult trailer = 6;
  private boolean hasTrailer;
  private RouteResult trailer_ = null;
  public boolean hasTrailer() { return hasTrailer; }
  public RouteResult getTrailer() { return trailer_; }
  
  private int memoizedSize = -1;
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input)
      throws java.io.IOException {
    // Loops over tags until readTag returns 0 at end of input or skipField reports false; unknown
    // fields are skipped and not retained.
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
        // Tag 10 is field 1 with wire type 2; going through setHeader sets the same flag that the
        // inline cases below set by hand.
        case 10: {
          ItemList5 value = new ItemList5();
          input.readMessage(value);
          setHeader(value);
          break;
        }
        case 18: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setKey(value);
          break;
        }
        // Field 3: 3 * 8 + 2 = 26. Fields 3 to 6 have no setters, so this parse is the only way to
        // give them a value.
        case 26: {
          PagedResult value = new PagedResult();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasPayload = true;
          payload_ = value;
          break;
        }
        case 34: {
          RootMessage value = new RootMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasMeta = true;
          meta_ = value;
          break;
        }
        case 42: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasSignature = true;
          signature_ = value;
          break;
        }
        case 50: {
          RouteResult value = new RouteResult();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasTrailer = true;
          trailer_ = value;
          break;
        }
      }
    }
  }
  
  /**
   * Writes fields 1 to 6 in ascending order, each only when its flag is set; an envelope built
   * with only setKey writes just field 2.
   */
  @Override
  public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasHeader) {
      output.writeMessage(1, getHeader());
    }
    if (hasKey()) {
      output.writeMessage(2, getKey());
    }
    if (hasPayload()) {
      output.writeMessage(3, getPayload());
    }
    if (hasMeta()) {
      output.writeMessage(4, getMeta());
    }
    if (hasSignature()) {
      output.writeMessage(5, getSignature());
    }
    if (hasTrailer()) {
      output.writeMessage(6, getTrailer());
    }
  }
  
  /**
   * Recomputes only while memoizedSize is negative, as it is right after construction.
   */
  @Override
  public int getCachedSize() {
    if (memoizedSize < 0) {
      memoizedSize = getSerializedSize();
    }
    return memoizedSize;
  }
  @Override
  public int getSerializedSize() {
    // Sums the same fields checked in writeTo, so the total equals the bytes writeTo emits for
    // this message.
    int memoizedSize = 0;
    if (hasHeader) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(1, getHeader());
    }
    if (hasKey()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(2, getKey());
    }
    if (hasPayload()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(3, getPayload());
    }
    if (hasMeta()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(4, getMeta());
    }
    if (hasSignature()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(5, getSignature());
    }
    if (hasTrailer()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(6, getTrailer());
    }
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }
}
