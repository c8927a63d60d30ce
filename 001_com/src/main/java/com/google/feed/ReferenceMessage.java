package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ReferenceMessage extends com.google.protobuf.micro.c {

 private boolean hasName;
 private String name = "";
 private boolean hasOwner;
 private OwnerInfo owner = null;
 private boolean hasNote;
 private String note = "";
 private int cachedSize = -1;
 public ReferenceMessage() {
 }
 
 // Reads fields until the end tag or a field that can't be skipped.
 @Override
 public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b in) {
 while (true) {
 int tag = in.a();
 // Tags 10, 18 and 26 are fields 1, 2 and 3, all length-delimited. Tag 18 carries the nested
 // OwnerInfo.
 switch (tag) {
case 0:
 return this;
default: {
 if (!in.b(tag)) {
 return this;
 
 }
 // Without this break, a skipped unknown field would fall into case 10 and read a string into
 // name.
 break;
 }
case 10:
 {
 String value = in.f();
 hasName = true;
 name = value;
 break;
 }
case 18:
 {
 // Each tag 18 parses into a new OwnerInfo, so a repeated owner field replaces the earlier one
 // instead of merging.
 OwnerInfo value = new OwnerInfo();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 hasOwner = true;
 owner = value;
 break;
 }
case 26:
 {
 String value = in.f();
 hasNote = true;
 note = value;
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasName) {
 out.a(1, name);
 }
 if (hasOwner) {
 out.a(2, owner);
 }
 if (hasNote) {
 out.a(3, note);
 }
 }
 
 // Returns the cached serialized size, computing it on first use.
 @Override
 public final int e() {
 if (cachedSize < 0) {
 f();
 }
 return cachedSize;
 }
 
 // Computes and caches the serialized size.
 @Override
 public final int f() {
 int size = 0;
 if (hasName) {
 size += CodedOutputStreamMicro.b(1, name);
 }
 if (hasOwner) {
 size += CodedOutputStreamMicro.b(2, owner);
 }
 if (hasNote) {
 size += CodedOutputStreamMicro.b(3, note);
 }
 cachedSize = size;
 return size;
 }
}
