/*
 * Carries nineteen fields of a route description, numbered 1 to 15 and 17 to 20, and converts them
 * to and from the protobuf micro wire format. mergeFrom fills the fields from tagged input,
 * setting a presence flag for each optional field or appending to one of the three lists. writeTo
 * and getSerializedSize then walk the same fields in the same order, so the size they report
 * matches the bytes written. There are no setters, so parsing is the only way to give a field a
 * value, and only some fields have public getters.
 */
package com.google.messages;

public final class RouteDetails extends
    com.google.protobuf.micro.MessageMicro {
  public RouteDetails() {}
  
  // optional string name = 1;
  private boolean hasName;
  /**
   * Whether the name is written depends on hasName, not on comparing name_ with this initial
   * value, and the same flag-over-value rule holds for every optional field below.
   */
  private java.lang.String name_ = "";
  public java.lang.String getName() { return name_; }
  
  // optional ItemList5 header = 2;
  private boolean hasHeader;
  private ItemList5 header_ = null;
  /**
   * getHeader returns null until field 2 is parsed; unlike start, header has no public has-method.
   */
  public ItemList5 getHeader() { return header_; }
  
  // optional ItemList3 start = 3;
  private boolean hasStart;
  private ItemList3 start_ = null;
  /**
   * hasStart reports presence separately from getStart, which returns null when field 3 was never
   * read.
   */
  public boolean hasStart() { return hasStart; }
  public ItemList3 getStart() { return start_; }
  
  // optional ItemList3 end = 4;
  private boolean hasEnd;
  private ItemList3 end_ = null;
  
  // optional ItemList3 center = 5;
  private boolean hasCenter;
  private ItemList3 center_ = null;
  
  // optional ItemList3 radius = 6;
  private boolean hasRadius;
  private ItemList3 radius_ = null;
  
  // optional ItemList3 extent = 7;
  private boolean hasExtent;
  private ItemList3 extent_ = null;
  public boolean hasExtent() { return hasExtent; }
  public ItemList3 getExtent() { return extent_; }
  
  // optional ItemList3 padding = 8;
  private boolean hasPadding;
  private ItemList3 padding_ = null;
  public boolean hasPadding() { return hasPadding; }
  public ItemList3 getPadding() { return padding_; }
  
  // optional RootMessage options = 9;
  private boolean hasOptions;
  private RootMessage options_ = null;
  /**
   * getOptions has no matching has-method; it returns null until field 9 is parsed.
   */
  public RootMessage getOptions() { return options_; }
  
  // repeated RecordSeven stops = 10;
  private java.util.List<RecordSeven> stops_ =
    java.util.Collections.emptyList();
  
  // repeated RecordSeven legs = 11;
  private java.util.List<RecordSeven> legs_ =
    java.util.Collections.emptyList();
  
  // repeated ItemList3 points = 12;
  private java.util.List<ItemList3> points_ =
    java.util.Collections.emptyList();
  
  // optional Binding route = 13;
  private boolean hasRoute;
  private Binding route_ = null;
  
  // optional string tag = 14;
  private boolean hasTag;
  /**
   * tag_ holds string field 14 and is unrelated to the local tag variable in mergeFrom.
   */
  private java.lang.String tag_ = "";
  
  // optional ItemList3 color = 15;
  private boolean hasColor;
  private ItemList3 color_ = null;
  
  // optional LongValueMessage attributes = 17;
  private boolean hasAttributes;
  private LongValueMessage attributes_ = null;
  
  // optional ItemList3 limit = 18;
  private boolean hasLimit;
  private ItemList3 limit_ = null;
  public boolean hasLimit() { return hasLimit; }
  public ItemList3 getLimit() { return limit_; }
  
  // optional ItemList5 summary = 19;
  private boolean hasSummary;
  private ItemList5 summary_ = null;
  
  // optional RouteConfig extras = 20;
  private boolean hasExtras;
  private RouteConfig extras_ = null;
  
  /**
   * Negative means no size has been computed yet; getSerializedSize overwrites it on every run,
   * and getCachedSize recomputes only while it stays negative.
   */
  private int memoizedSize = -1;
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input)
      throws java.io.IOException {
    // Each pass reads one tag and dispatches on its full value, which is the field number times 8
    // plus the wire type, so a known field arriving with an unexpected wire type lands in default
    // and is skipped.
    while (true) {
      int tag = input.readTag();
      switch (tag) {
        // readTag yields 0 when input is exhausted, which ends the message.
        case 0:
          return this;
        default: {
          // When skipField reports false, the loop stops and returns the message as read so far;
          // otherwise the unknown field is dropped, so writeTo never reproduces it.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Field 1, wire type 2: 1 * 8 + 2 = 10. A later name entry overwrites an earlier one.
        case 10: {
          name_ = input.readString();
          hasName = true;
          break;
        }
        case 18: {
          // Each singular message field is parsed into a fresh instance, so a second occurrence of
          // field 2 replaces header_ wholesale instead of merging into it.
          ItemList5 value = new ItemList5();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasHeader = true;
          header_ = value;
          break;
        }
        case 26: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasStart = true;
          start_ = value;
          break;
        }
        case 34: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasEnd = true;
          end_ = value;
          break;
        }
        case 42: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasCenter = true;
          center_ = value;
          break;
        }
        case 50: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasRadius = true;
          radius_ = value;
          break;
        }
        case 58: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasExtent = true;
          extent_ = value;
          break;
        }
        case 66: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasPadding = true;
          padding_ = value;
          break;
        }
        case 74: {
          RootMessage value = new RootMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasOptions = true;
          options_ = value;
          break;
        }
        case 82: {
          RecordSeven value = new RecordSeven();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          // The list starts as the shared immutable empty list, which rejects add, so the first
          // element swaps in an ArrayList. Once the list is non-empty it is reused, and calling
          // mergeFrom again on the same instance appends to the entries already there.
          if (stops_.isEmpty()) {
            stops_ = new java.util.ArrayList<RecordSeven>();
          }
          stops_.add(value);
          break;
        }
        case 90: {
          RecordSeven value = new RecordSeven();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          if (legs_.isEmpty()) {
            legs_ = new java.util.ArrayList<RecordSeven>();
          }
          legs_.add(value);
          break;
        }
        case 98: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          if (points_.isEmpty()) {
            points_ = new java.util.ArrayList<ItemList3>();
          }
          points_.add(value);
          break;
        }
        case 106: {
          Binding value = new Binding();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasRoute = true;
          route_ = value;
          break;
        }
        case 114: {
          tag_ = input.readString();
          hasTag = true;
          break;
        }
        case 122: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasColor = true;
          color_ = value;
          break;
        }
        // Field 17: 17 * 8 + 2 = 138. Field 16 has no case here, so it goes through default and is
        // skipped.
        case 138: {
          LongValueMessage value = new LongValueMessage();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasAttributes = true;
          attributes_ = value;
          break;
        }
        case 146: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasLimit = true;
          limit_ = value;
          break;
        }
        case 154: {
          ItemList5 value = new ItemList5();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasSummary = true;
          summary_ = value;
          break;
        }
        // Field 20 nests a RouteConfig, whose own mergeFrom reads the length-delimited sub-message
        // handed to it by readMessage.
        case 162: {
          RouteConfig value = new RouteConfig();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasExtras = true;
          extras_ = value;
          break;
        }
      }
    }
  }
  
  /**
   * Emits fields in ascending number order, each only when its flag is set. The getSerializedSize
   * sequence must stay in step with this one, or getCachedSize will disagree with the written
   * length.
   */
  @Override
  public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasName) {
      output.writeString(1, getName());
    }
    if (hasHeader) {
      output.writeMessage(2, getHeader());
    }
    if (hasStart()) {
      output.writeMessage(3, getStart());
    }
    // Fields without public accessors are written straight from their backing fields, which gives
    // the same result as going through a getter.
    if (hasEnd) {
      output.writeMessage(4, end_);
    }
    if (hasCenter) {
      output.writeMessage(5, center_);
    }
    if (hasRadius) {
      output.writeMessage(6, radius_);
    }
    if (hasExtent()) {
      output.writeMessage(7, getExtent());
    }
    if (hasPadding()) {
      output.writeMessage(8, getPadding());
    }
    if (hasOptions) {
      output.writeMessage(9, getOptions());
    }
    // Repeated fields write one tagged entry per element in list order, and nothing at all for an
    // empty list.
    for (RecordSeven element : stops_) {
      output.writeMessage(10, element);
    }
    for (RecordSeven element : legs_) {
      output.writeMessage(11, element);
    }
    for (ItemList3 element : points_) {
      output.writeMessage(12, element);
    }
    if (hasRoute) {
      output.writeMessage(13, route_);
    }
    if (hasTag) {
      output.writeString(14, tag_);
    }
    if (hasColor) {
      output.writeMessage(15, color_);
    }
    if (hasAttributes) {
      output.writeMessage(17, attributes_);
    }
    if (hasLimit()) {
      output.writeMessage(18, getLimit());
    }
    if (hasSummary) {
      output.writeMessage(19, summary_);
    }
    if (hasExtras) {
      output.writeMessage(20, extras_);
    }
  }
  
  /**
   * Returns the size from the last getSerializedSize run. Nothing shown resets memoizedSize to -1,
   * so a parse after that run leaves the old value in place until getSerializedSize is called
   * again.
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
    // The local accumulator shadows the field, so the field is only assigned once the full total
    // is known.
    int memoizedSize = 0;
    // Each compute call counts the tag plus the encoded value, mirroring the matching write call
    // in writeTo.
    if (hasName) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(1, getName());
    }
    if (hasHeader) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(2, getHeader());
    }
    if (hasStart()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(3, getStart());
    }
    if (hasEnd) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(4, end_);
    }
    if (hasCenter) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(5, center_);
    }
    if (hasRadius) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(6, radius_);
    }
    if (hasExtent()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(7, getExtent());
    }
    if (hasPadding()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(8, getPadding());
    }
    if (hasOptions) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(9, getOptions());
    }
    // Every element contributes its own tag and length prefix; for example, two stops add
    // computeMessageSize(10, ...) twice, once per element.
    for (RecordSeven element : stops_) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(10, element);
    }
    for (RecordSeven element : legs_) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(11, element);
    }
    for (ItemList3 element : points_) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(12, element);
    }
    if (hasRoute) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(13, route_);
    }
    if (hasTag) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(14, tag_);
    }
    if (hasColor) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(15, color_);
    }
    if (hasAttributes) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(17, attributes_);
    }
    if (hasLimit()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(18, getLimit());
    }
    if (hasSummary) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(19, summary_);
    }
    if (hasExtras) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(20, extras_);
    }
    // Storing the total lets later getCachedSize calls return it without another walk over the
    // fields.
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }
}
