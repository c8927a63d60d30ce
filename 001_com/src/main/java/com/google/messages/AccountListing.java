/*
 * Holds one record made of an optional nested TitledEntry (field 1), an optional string label
 * (field 3) and a repeated list of Container2 entries (field 4), in the protobuf micro wire
 * format. mergeFrom fills the fields and their has-flags from a CodedInputStreamMicro. writeTo
 * emits only the flagged fields, then every list element. f() adds up the encoded size of the same
 * fields and stores it, and e() returns that stored size, calling f() first only while it is still
 * negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class AccountListing extends MessageMicro {
  private TitledEntry account = null;
  private String label;
  private List attributes;
  /**
   * Each has-flag records whether its field was read by mergeFrom; writeTo and f() test these
   * flags, not the values, so an empty label that was present in the input is still written.
   */
  private boolean hasAccount;
  private boolean hasLabel;
  private int cachedSize;

  public AccountListing() {
    this.label = "";
    this.attributes = Collections.emptyList();
    // A value of -1 marks the size as not yet computed, which is what e() checks for.
    this.cachedSize = -1;
  }

  @Override
  public final MessageMicro mergeFrom(CodedInputStreamMicro input) {
    while(true) {
      int tag = input.a();
      switch(tag) {
      case 0:
        return this;
      // Tag 10 is field 1 with wire type 2 (1 << 3 | 2); a later occurrence replaces the earlier
      // message instead of merging into it.
      case 10:
        TitledEntry newAccount = new TitledEntry();
        input.readMessage(newAccount);
        if(newAccount == null) {
          throw new NullPointerException();
        }

        this.hasAccount = true;
        this.account = newAccount;
        break;
      case 26:
        String newLabel = input.f();
        this.hasLabel = true;
        this.label = newLabel;
        break;
      case 34:
        Container2 newAttribute = new Container2();
        input.readMessage(newAttribute);
        if(newAttribute == null) {
          throw new NullPointerException();
        }

        if(this.attributes.isEmpty()) {
          // The Collections.emptyList() default rejects add, so the first element swaps in a new
          // ArrayList; later elements reuse it because it is no longer empty.
          this.attributes = new ArrayList();
        }

        this.attributes.add(newAttribute);
        break;
      default:
        if(!input.b(tag)) {
          return this;
        }
      }
    }
  }

  public final List getAttributes() {
    return this.attributes;
  }

  @Override
  public final void writeTo(CodedOutputStreamMicro output) throws IOException {
    if(this.hasAccount) {
      output.a(1, this.account);
    }

    if(this.hasLabel) {
      output.writeString(3, this.label);
    }

    // List elements go out after the label, each under field 4, in the order they were parsed.
    Iterator iterator = this.attributes.iterator();

    while(iterator.hasNext()) {
      Container2 attribute = (Container2)iterator.next();
      output.a(4, attribute);
    }

  }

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
    if(this.hasAccount) {
      size = 0 + CodedOutputStreamMicro.b(1, this.account);
    }

    if(this.hasLabel) {
      size += CodedOutputStreamMicro.computeStringSize(3, this.label);
    }

    Iterator iterator = this.attributes.iterator();

    while(iterator.hasNext()) {
      Container2 attribute = (Container2)iterator.next();
      size += CodedOutputStreamMicro.b(4, attribute);
    }

    this.cachedSize = size;
    return size;
  }
}
