/*
 * Holds a record with identity, name and location (fields 1 to 3), a repeated list of
 * PayloadWrapper entries (field 4), a byte string (field 6), metadata (field 7) and version (field
 * 8). mergeFrom decodes tags in any order, replacing singular fields on repeats and appending
 * entries. writeTo emits fields in ascending number order and f() sizes them in that same order,
 * storing the total that e() returns. The class declares no getters.
 */
package com.google.messages;

import com.google.protobuf.micro.ByteStringMicro;
import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class RichMessage extends MessageMicro {
  private RootMessage identity;
  private String name;
  private ItemList5 location;
  private List entries;
  private ByteStringMicro extra;
  private CounterMessage metadata;
  private ItemList3 version;
  private boolean hasIdentity;
  private boolean hasName;
  private boolean hasLocation;
  private boolean hasExtra;
  private boolean hasMetadata;
  private boolean hasVersion;
  private int cachedSize;

  /**
   * Defaults stand for unset fields; the entries list starts as the immutable empty list and extra
   * as ByteStringMicro.a, neither of which is written while its field is absent.
   */
  public RichMessage() {
    this.identity = null;
    this.name = "";
    this.location = null;
    this.entries = Collections.emptyList();
    this.extra = ByteStringMicro.a;
    this.metadata = null;
    this.version = null;
    this.cachedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      // Cases appear out of field order, but the switch matches on value alone: 58 is field 7 and
      // 66 is field 8, both with wire type 2.
      case 58:
        CounterMessage newMetadata = new CounterMessage();
        input.readMessage(newMetadata);
        if(newMetadata == null) {
          throw new NullPointerException();
        }

        this.hasMetadata = true;
        this.metadata = newMetadata;
        break;
      case 66:
        ItemList3 newVersion = new ItemList3();
        input.readMessage(newVersion);
        if(newVersion == null) {
          throw new NullPointerException();
        }

        this.hasVersion = true;
        this.version = newVersion;
        break;
      case 0:
        return this;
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
      // Tag 34 is field 4; each entry is appended, and the shared empty-list default is swapped
      // for an ArrayList on the first one because it cannot be added to.
      case 34:
        PayloadWrapper newEntry = new PayloadWrapper();
        input.readMessage(newEntry);
        if(newEntry == null) {
          throw new NullPointerException();
        }

        if(this.entries.isEmpty()) {
          this.entries = new ArrayList();
        }

        this.entries.add(newEntry);
        break;
      // Tag 50 is field 6 with wire type 2 (6 << 3 | 2); a repeat replaces the earlier bytes.
      case 50:
        ByteStringMicro newExtra = input.g();
        this.hasExtra = true;
        this.extra = newExtra;
        break;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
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

    // Entries go between location and extra to keep field numbers ascending, one field-4 record
    // per element in list order.
    Iterator iterator = this.entries.iterator();

    while(iterator.hasNext()) {
      PayloadWrapper entry = (PayloadWrapper)iterator.next();
      output.a(4, entry);
    }

    if(this.hasExtra) {
      output.writeBytes(6, this.extra);
    }

    if(this.hasMetadata) {
      output.a(7, this.metadata);
    }

    if(this.hasVersion) {
      output.a(8, this.version);
    }

  }

  /**
   * Returns the size stored by the last f() call, computing it only while cachedSize is still
   * negative.
   */
  @Override
  public final int e() {
    if(this.cachedSize < 0) {
      this.f();
    }

    return this.cachedSize;
  }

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

    // This loop mirrors the one in writeTo so the cached size equals the bytes written: two
    // entries add two CodedOutputStreamMicro.b(4, entry) terms.
    Iterator iterator = this.entries.iterator();

    while(iterator.hasNext()) {
      PayloadWrapper entry = (PayloadWrapper)iterator.next();
      size += CodedOutputStreamMicro.b(4, entry);
    }

    if(this.hasExtra) {
      size += CodedOutputStreamMicro.computeBytesSize(6, this.extra);
    }

    if(this.hasMetadata) {
      size += CodedOutputStreamMicro.b(7, this.metadata);
    }

    if(this.hasVersion) {
      size += CodedOutputStreamMicro.b(8, this.version);
    }

    this.cachedSize = size;
    return size;
  }
}
