/*
 * Carries four optional nested messages, each paired with a presence flag, and converts them to
 * and from the protobuf micro wire format. mergeFrom sets a flag and a field for each recognized
 * tag, and the has and get accessors expose them. writeTo and getSerializedSize visit the flagged
 * fields in the same ascending field-number order, so the cached size matches the written bytes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class MetadataBundle extends com.google.protobuf.micro.MessageMicro {

  /** <code>optional Page2 location = 50630979;</code> */
  private boolean hasLocation;
  private com.google.messages.Page2 location = null;

  /** <code>optional Document3 timing = 50742631;</code> */
  private boolean hasTiming;
  private com.google.messages.Document3 timing = null;

  /** <code>optional Document2 source = 50794305;</code> */
  private boolean hasSource;
  private com.google.messages.Document2 source = null;

  /** <code>optional DocumentUpdate target = 53170873;</code> */
  private boolean hasTarget;
  private com.google.messages.DocumentUpdate target = null;

  /**
   * Negative until getSerializedSize has run; getCachedSize relies on this sentinel to compute the
   * size lazily.
   */
  private int memoizedSize = -1;

  @Override
  public final com.google.protobuf.micro.MessageMicro mergeFrom(com.google.protobuf.micro.CodedInputStreamMicro input)
      throws IOException {
    while (true) {
      // Zero signals end of input and ends the loop; every other tag is matched on its full value,
      // field number and wire type together.
      int tag = input.readTag();
      switch (tag) {
        case 0:
          return this;
        default: {
          // An unrecognized tag is skipped; a false result from skipField stops parsing and
          // returns what was merged so far.
          if (!input.skipField(tag)) {
            return this;
          }
          break;
        }
        // Tag values are (field << 3) | 2; for example, location field 50630979 gives 405047832 +
        // 2 = 405047834.
        case 405047834: {
          com.google.messages.Page2 messageLocation = new com.google.messages.Page2();
          input.readMessage(messageLocation);
          if (messageLocation == null) {
            throw new NullPointerException();
          }
          hasLocation = true;
          // Each singular field keeps only the last occurrence read; earlier values are replaced,
          // not merged.
          location = messageLocation;
          break;
        }
        case 405941050: {
          com.google.messages.Document3 messageTiming = new com.google.messages.Document3();
          input.readMessage(messageTiming);
          if (messageTiming == null) {
            throw new NullPointerException();
          }
          hasTiming = true;
          timing = messageTiming;
          break;
        }
        case 406354442: {
          com.google.messages.Document2 messageSource = new com.google.messages.Document2();
          input.readMessage(messageSource);
          if (messageSource == null) {
            throw new NullPointerException();
          }
          hasSource = true;
          source = messageSource;
          break;
        }
        case 425366986: {
          com.google.messages.DocumentUpdate messageTarget = new com.google.messages.DocumentUpdate();
          input.readMessage(messageTarget);
          if (messageTarget == null) {
            throw new NullPointerException();
          }
          hasTarget = true;
          target = messageTarget;
          break;
        }
      }
    }
  }

  public final boolean hasLocation() {
    return hasLocation;
  }

  /**
   * Returns null unless hasLocation() is true, and the same holds for each of the other getters.
   */
  public final com.google.messages.Page2 getLocation() {
    return location;
  }

  public final boolean hasTiming() {
    return hasTiming;
  }

  public final com.google.messages.Document3 getTiming() {
    return timing;
  }

  public final boolean hasSource() {
    return hasSource;
  }

  public final com.google.messages.Document2 getSource() {
    return source;
  }

  public final boolean hasTarget() {
    return hasTarget;
  }

  public final com.google.messages.DocumentUpdate getTarget() {
    return target;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output)
      throws IOException {
    // Skipping fields whose flag is false keeps unset messages off the wire, even though their
    // fields are null.
    if (hasLocation) {
      output.writeMessage(50630979, location);
    }
    if (hasTiming) {
      output.writeMessage(50742631, timing);
    }
    if (hasSource) {
      output.writeMessage(50794305, source);
    }
    if (hasTarget) {
      output.writeMessage(53170873, target);
    }
  }

  @Override
  public final int getCachedSize() {
    // mergeFrom does not clear the cached value, so after a later merge this can return a size
    // computed before it.
    if (memoizedSize < 0) {
      // Size not computed yet.
      getSerializedSize();
    }
    return memoizedSize;
  }

  @Override
  public final int getSerializedSize() {
    int size = 0;
    if (hasLocation) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(50630979, location);
    }
    if (hasTiming) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(50742631, timing);
    }
    if (hasSource) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(50794305, source);
    }
    if (hasTarget) {
      size += com.google.protobuf.micro.CodedOutputStreamMicro.computeMessageSize(53170873, target);
    }
    memoizedSize = size;
    return size;
  }
}
