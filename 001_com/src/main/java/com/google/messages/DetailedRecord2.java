/*
 * Carries a record of up to ten optional fields (nested messages, two strings, an int and a byte
 * string), numbered 1 to 11 without an 8. mergeFrom decodes each tag into its field and sets the
 * matching has-flag. writeTo emits the flagged fields in ascending field order, and f() adds their
 * encoded sizes in the same order and stores the total that e() returns. Getters cover identity,
 * name, location, priority and label; unset strings read as the empty string and unset messages as
 * null.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class DetailedRecord2 extends MessageMicro {
  private RootMessage identity;
  private String name;
  private ItemList5 location;
  private int priority;
  private SwitchMessage tagInfo;
  private String label;
  private CounterMessage metadata;
  private ByteStringMicro extra;
  private ItemList3 version;
  private ItemList3 updated;
  private boolean hasIdentity;
  private boolean hasName;
  private boolean hasLocation;
  private boolean hasPriority;
  /**
   * hasTags is the flag for tagInfo (field 5).
   */
  private boolean hasTags;
  private boolean hasLabel;
  private boolean hasMetadata;
  private boolean hasExtra;
  private boolean hasVersion;
  private boolean hasUpdated;
  private int cachedSize;

  /**
   * Defaults stand for unset fields: empty strings, 0, null messages and ByteStringMicro.a for the
   * bytes field; cachedSize starts at -1 so the first e() call computes it.
   */
  public DetailedRecord2() {
    this.identity = null;
    this.name = "";
    this.location = null;
    this.priority = 0;
    this.tagInfo = null;
    this.label = "";
    this.metadata = null;
    this.extra = ByteStringMicro.a;
    this.version = null;
    this.updated = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      // Tags follow field << 3 | wire type: 10 is field 1, 18 field 2, up to 90 for field 11, all
      // wire type 2 except 32.
      case 10:
        RootMessage newIdentity = new RootMessage();
        input.readMessage(newIdentity);
        if(newIdentity == null) {
          throw new NullPointerException();
        }

        this.hasIdentity = true;
        this.identity = newIdentity;
        break;
      case 18:
        String newName = input.f();
        this.hasName = true;
        this.name = newName;
        break;
      case 26:
        ItemList5 newLocation = new ItemList5();
        input.readMessage(newLocation);
        if(newLocation == null) {
          throw new NullPointerException();
        }

        this.hasLocation = true;
        this.location = newLocation;
        break;
      // Tag 32 is field 4 with wire type 0, a varint, whose value comes from input.d.
      case 32:
        int newPriority = input.d();
        this.hasPriority = true;
        this.priority = newPriority;
        break;
      case 42:
        SwitchMessage newTagInfo = new SwitchMessage();
        input.readMessage(newTagInfo);
        if(newTagInfo == null) {
          throw new NullPointerException();
        }

        this.hasTags = true;
        this.tagInfo = newTagInfo;
        break;
      case 50:
        String newLabel = input.f();
        this.hasLabel = true;
        this.label = newLabel;
        break;
      case 58:
        CounterMessage newMetadata = new CounterMessage();
        input.readMessage(newMetadata);
        if(newMetadata == null) {
          throw new NullPointerException();
        }

        this.hasMetadata = true;
        this.metadata = newMetadata;
        break;
      // Tag 74 is field 9 with wire type 2 (9 << 3 | 2); no case matches field 8, so a tag of 66
      // falls to the default branch.
      case 74:
        ByteStringMicro newExtra = input.g();
        this.hasExtra = true;
        this.extra = newExtra;
        break;
      case 82:
        ItemList3 newVersion = new ItemList3();
        input.readMessage(newVersion);
        if(newVersion == null) {
          throw new NullPointerException();
        }

        this.hasVersion = true;
        this.version = newVersion;
        break;
      case 90:
        ItemList3 newUpdated = new ItemList3();
        input.readMessage(newUpdated);
        if(newUpdated == null) {
          throw new NullPointerException();
        }

        this.hasUpdated = true;
        this.updated = newUpdated;
        break;
      // Tag 0 ends parsing and returns the message with whatever fields were read so far.
      case 0:
        return this;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
  }

  public final RootMessage getIdentity() {
    return this.identity;
  }

  public final String getName() {
    return this.name;
  }

  public final ItemList5 getLocation() {
    return this.location;
  }

  public final int getPriority() {
    return this.priority;
  }

  public final String getLabel() {
    return this.label;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasIdentity) {
      output.a(1, this.identity);
    }

    if(this.hasName) {
      output.writeString(2, this.name);
    }

    if(this.hasLocation) {
      output.a(3, this.location);
    }

    // Gated by hasPriority rather than the value, so a parsed priority of 0 is still written while
    // the constructor's default 0 is not.
    if(this.hasPriority) {
      output.a(4, this.priority);
    }

    if(this.hasTags) {
      output.a(5, this.tagInfo);
    }

    if(this.hasLabel) {
      output.writeString(6, this.label);
    }

    if(this.hasMetadata) {
      output.a(7, this.metadata);
    }

    // The default ByteStringMicro.a is never written, because hasExtra stays false until tag 74 is
    // read.
    if(this.hasExtra) {
      output.writeBytes(9, this.extra);
    }

    if(this.hasVersion) {
      output.a(10, this.version);
    }

    if(this.hasUpdated) {
      output.a(11, this.updated);
    }

  }

  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

  /**
   * Must name the same fields and numbers as writeTo so the stored size matches the bytes written;
   * with only a name set, the total is just computeStringSize(2, name).
   */
  @Override
  public final int f() {
    int size = 0;
    if(this.hasIdentity) {
      size = 0 + CodedOutputStreamMicro.b(1, this.identity);
    }

    if(this.hasName) {
      size += CodedOutputStreamMicro.computeStringSize(2, this.name);
    }

    if(this.hasLocation) {
      size += CodedOutputStreamMicro.b(3, this.location);
    }

    if(this.hasPriority) {
      size += CodedOutputStreamMicro.d(4, this.priority);
    }

    if(this.hasTags) {
      size += CodedOutputStreamMicro.b(5, this.tagInfo);
    }

    if(this.hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(6, this.label);
    }

    if(this.hasMetadata) {
      size += CodedOutputStreamMicro.b(7, this.metadata);
    }

    if(this.hasExtra) {
      size += CodedOutputStreamMicro.computeBytesSize(9, this.extra);
    }

    if(this.hasVersion) {
      size += CodedOutputStreamMicro.b(10, this.version);
    }

    if(this.hasUpdated) {
      size += CodedOutputStreamMicro.b(11, this.updated);
    }

    this.cachedSize = size;
    return size;
  }
}
