/*
 * Holds fourteen fields of a route request, numbered 1 to 14, and converts them to and from the
 * protobuf micro wire format. Fields 1 to 10 have chaining setters, and mergeFrom fills those
 * fields through the same setters. Zoom, label, style and layers are filled only by parsing. Each
 * optional field has a presence flag that writeTo and getSerializedSize both consult in field
 * order, and layers is a list that grows by one element per occurrence.
 */
package com.google.messages;

public final class RouteRequest extends
    com.google.protobuf.micro.MessageMicro {
  public RouteRequest() {}
  
  // optional ItemList3 origin = 1;
  private boolean hasOrigin;
  private ItemList3 origin_ = null;
  public boolean hasOrigin() { return hasOrigin; }
  public ItemList3 getOrigin() { return origin_; }
  /**
   * Rejects null with NullPointerException, then marks the field present and returns this. The
   * other message setters below follow the same pattern, so new
   * RouteRequest().setOrigin(a).setDestination(b) makes writeTo emit fields 1 and 2 only.
   */
  public RouteRequest setOrigin(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasOrigin = true;
    origin_ = value;
    return this;
  }
  
  // optional ItemList3 destination = 2;
  private boolean hasDestination;
  private ItemList3 destination_ = null;
  public boolean hasDestination() { return hasDestination; }
  public ItemList3 getDestination() { return destination_; }
  public RouteRequest setDestination(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasDestination = true;
    destination_ = value;
    return this;
  }
  
  // optional ItemList3 waypoint = 3;
  private boolean hasWaypoint;
  private ItemList3 waypoint_ = null;
  public boolean hasWaypoint() { return hasWaypoint; }
  public ItemList3 getWaypoint() { return waypoint_; }
  public RouteRequest setWaypoint(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasWaypoint = true;
    waypoint_ = value;
    return this;
  }
  
  // optional ItemList3 bounds = 4;
  private boolean hasBounds;
  private ItemList3 bounds_ = null;
  public boolean hasBounds() { return hasBounds; }
  public ItemList3 getBounds() { return bounds_; }
  public RouteRequest setBounds(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasBounds = true;
    bounds_ = value;
    return this;
  }
  
  // optional ItemList3 anchor = 5;
  private boolean hasAnchor;
  private ItemList3 anchor_ = null;
  public boolean hasAnchor() { return hasAnchor; }
  public ItemList3 getAnchor() { return anchor_; }
  public RouteRequest setAnchor(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasAnchor = true;
    anchor_ = value;
    return this;
  }
  
  // optional ItemList3 viewport = 6;
  private boolean hasViewport;
  private ItemList3 viewport_ = null;
  public boolean hasViewport() { return hasViewport; }
  public ItemList3 getViewport() { return viewport_; }
  public RouteRequest setViewport(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasViewport = true;
    viewport_ = value;
    return this;
  }
  
  // optional ItemList3 pivot = 7;
  private boolean hasPivot;
  private ItemList3 pivot_ = null;
  public boolean hasPivot() { return hasPivot; }
  public ItemList3 getPivot() { return pivot_; }
  public RouteRequest setPivot(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasPivot = true;
    pivot_ = value;
    return this;
  }
  
  // optional bool enabled = 8;
  private boolean hasEnabled;
  /**
   * The flag decides output: after setEnabled(false), hasEnabled is true, so field 8 is written
   * with false and computeBoolSize counts it.
   */
  private boolean enabled_ = false;
  public boolean isEnabled() { return enabled_; }
  /**
   * Accepts any value and cannot fail; it is also the path mergeFrom takes for tag 64.
   */
  public RouteRequest setEnabled(boolean value) {
    hasEnabled = true;
    enabled_ = value;
    return this;
  }
  
  // optional bool strict = 9;
  private boolean hasStrict;
  /**
   * strict_ has no getter, so outside this class it is visible only through the serialized bytes.
   */
  private boolean strict_ = false;
  public RouteRequest setStrict(boolean value) {
    hasStrict = true;
    strict_ = value;
    return this;
  }
  
  // optional ItemList3 margin = 10;
  private boolean hasMargin;
  private ItemList3 margin_ = null;
  public boolean hasMargin() { return hasMargin; }
  public ItemList3 getMargin() { return margin_; }
  public RouteRequest setMargin(ItemList3 value) {
    if (value == null) {
      throw new NullPointerException();
    }
    hasMargin = true;
    margin_ = value;
    return this;
  }
  
  // optional int zoom = 11;
  private boolean hasZoom;
  /**
   * zoom_ has no accessor. It is filled in mergeFrom under tag 88 (11 * 8 + 0, wire type 0) and
   * output under field 11 only when hasZoom is set.
   */
  private int zoom_ = 0;
  
  // optional string label = 12;
  private boolean hasLabel;
  private java.lang.String label_ = "";
  
  // optional Location2 style = 13;
  private boolean hasStyle;
  /**
   * style_ and layers_ have no accessors, so they take values only from parsing and leave only
   * through writeTo.
   */
  private Location2 style_ = null;
  
  // repeated RecordSeven layers = 14;
  private java.util.List<RecordSeven> layers_ =
    java.util.Collections.emptyList();
  
  private int memoizedSize = -1;
  
  @Override
  public com.google.protobuf.micro.MessageMicro mergeFrom(
      com.google.protobuf.micro.CodedInputStreamMicro input)
      throws java.io.IOException {
    // Reads tags until readTag returns 0 at end of input or skipField reports false; unknown
    // fields are skipped and not kept.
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
        // Going through setOrigin and the other setters keeps parsing and manual building on the
        // same flags; a repeated occurrence replaces the earlier value.
        case 10: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setOrigin(value);
          break;
        }
        case 18: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setDestination(value);
          break;
        }
        case 26: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setWaypoint(value);
          break;
        }
        case 34: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setBounds(value);
          break;
        }
        case 42: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setAnchor(value);
          break;
        }
        case 50: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setViewport(value);
          break;
        }
        case 58: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setPivot(value);
          break;
        }
        // Tag 64 is field 8 with wire type 0 (8 * 8 + 0), a varint; tag 72 below is field 9 in the
        // same way.
        case 64: {
          setEnabled(input.readBool());
          break;
        }
        case 72: {
          setStrict(input.readBool());
          break;
        }
        case 82: {
          ItemList3 value = new ItemList3();
          input.readMessage(value);
          setMargin(value);
          break;
        }
        case 88: {
          zoom_ = input.d();
          hasZoom = true;
          break;
        }
        // Tag 98 is field 12 with wire type 2; label_ is assigned before its flag, and a later
        // entry overwrites it.
        case 98: {
          label_ = input.readString();
          hasLabel = true;
          break;
        }
        case 106: {
          Location2 value = new Location2();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          hasStyle = true;
          style_ = value;
          break;
        }
        case 114: {
          RecordSeven value = new RecordSeven();
          input.readMessage(value);
          if (value == null) {
            throw new NullPointerException();
          }
          // layers_ starts as the shared immutable empty list, which rejects add, so the first
          // element swaps in an ArrayList; later elements append in arrival order.
          if (layers_.isEmpty()) {
            layers_ = new java.util.ArrayList<RecordSeven>();
          }
          layers_.add(value);
          break;
        }
      }
    }
  }
  
  /**
   * Writes fields 1 to 14 in ascending order, each optional one only when its flag is set, then
   * one tagged entry per layer; a default-constructed request writes nothing.
   */
  @Override
  public void writeTo(com.google.protobuf.micro.CodedOutputStreamMicro output)
      throws java.io.IOException {
    if (hasOrigin()) {
      output.writeMessage(1, getOrigin());
    }
    if (hasDestination()) {
      output.writeMessage(2, getDestination());
    }
    if (hasWaypoint()) {
      output.writeMessage(3, getWaypoint());
    }
    if (hasBounds()) {
      output.writeMessage(4, getBounds());
    }
    if (hasAnchor()) {
      output.writeMessage(5, getAnchor());
    }
    if (hasViewport()) {
      output.writeMessage(6, getViewport());
    }
    if (hasPivot()) {
      output.writeMessage(7, getPivot());
    }
    if (hasEnabled) {
      output.writeBool(8, isEnabled());
    }
    // strict_ is read directly here because it has no getter; the value written is whatever
    // setStrict last stored, whether it was called directly or by mergeFrom for tag 72.
    if (hasStrict) {
      output.writeBool(9, strict_);
    }
    if (hasMargin()) {
      output.writeMessage(10, getMargin());
    }
    if (hasZoom) {
      output.a(11, zoom_);
    }
    if (hasLabel) {
      output.writeString(12, label_);
    }
    if (hasStyle) {
      output.writeMessage(13, style_);
    }
    for (RecordSeven element : layers_) {
      output.writeMessage(14, element);
    }
  }
  
  /**
   * Returns the cached total and recomputes only while memoizedSize is negative. Setters do not
   * touch it, so a size cached before a setter call stays until getSerializedSize runs again.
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
    // Accumulates in a local that shadows the field, then stores the total; the checks mirror
    // writeTo one for one, so the count matches the written bytes.
    int memoizedSize = 0;
    if (hasOrigin()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(1, getOrigin());
    }
    if (hasDestination()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(2, getDestination());
    }
    if (hasWaypoint()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(3, getWaypoint());
    }
    if (hasBounds()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(4, getBounds());
    }
    if (hasAnchor()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(5, getAnchor());
    }
    if (hasViewport()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(6, getViewport());
    }
    if (hasPivot()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(7, getPivot());
    }
    if (hasEnabled) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeBoolSize(8, isEnabled());
    }
    if (hasStrict) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeBoolSize(9, strict_);
    }
    if (hasMargin()) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(10, getMargin());
    }
    if (hasZoom) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .d(11, zoom_);
    }
    if (hasLabel) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeStringSize(12, label_);
    }
    if (hasStyle) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(13, style_);
    }
    // Each layer adds its own tag and length prefix, so three layers add three
    // computeMessageSize(14, ...) terms and an empty list adds nothing.
    for (RecordSeven element : layers_) {
      memoizedSize += com.google.protobuf.micro.CodedOutputStreamMicro
        .computeMessageSize(14, element);
    }
    this.memoizedSize = memoizedSize;
    return memoizedSize;
  }
}
