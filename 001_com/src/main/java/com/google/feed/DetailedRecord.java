/*
 * Holds one record of eight optional fields (two ints, a nested TimeRange and five strings) and
 * moves it to and from the protobuf wire format. The parser sets a has-flag for each field it
 * meets. Only flagged fields are written or counted in the size, so an unset field differs from
 * one set to its default. Writing and sizing both follow field numbers 1 to 8. f() stores its
 * total for e() to reuse.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class DetailedRecord extends com.google.protobuf.micro.c {

 private boolean hasKind;
 private int kind = 0;
 private boolean hasInfo;
 private TimeRange info = null;
 private boolean hasCode;
 private int code = 0;
 private boolean hasDescription;
 private String description = "";
 private boolean hasSummary;
 private String summary = "";
 private boolean hasNote;
 private String note = "";
 private boolean hasAuthor;
 private String author = "";
 private boolean hasTag;
 private String tag = "";
 /**
  * -1 marks the size as not yet computed, because any real size is zero or more; e() treats a
  * negative value as the signal to call f().
  */
 private int cachedSize = -1;
 public DetailedRecord() {
 }
 
 // Reads fields until the end tag or a field that can't be skipped.
 @Override
 public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b in) {
 while (true) {
 int tag = in.a();
 switch (tag) {
case 0:
 return this;
// Java matches case labels by value, so this default, though placed before the numbered cases,
// only catches tags that none of them list.
default: {
 if (!in.b(tag)) {
 return this;
 
 }
 break;
 }
// A tag is the field number shifted left three bits plus the wire type: 8 is field 1 with type 0
// (varint), and 24 is field 3 with type 0.
case 8:
 {
 int value = in.d();
 hasKind = true;
 kind = value;
 break;
 }
// 18 is field 2 with type 2 (length-delimited). A second occurrence replaces the earlier TimeRange
// with a freshly parsed one rather than merging into it.
case 18:
 {
 TimeRange value = new TimeRange();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 hasInfo = true;
 info = value;
 break;
 }
case 24:
 {
 int value = in.d();
 hasCode = true;
 code = value;
 break;
 }
case 34:
 {
 String value = in.f();
 hasDescription = true;
 description = value;
 break;
 }
case 42:
 {
 String value = in.f();
 hasSummary = true;
 summary = value;
 break;
 }
case 50:
 {
 String value = in.f();
 hasNote = true;
 note = value;
 break;
 }
case 58:
 {
 String value = in.f();
 hasAuthor = true;
 author = value;
 break;
 }
case 66:
 {
 String value = in.f();
 hasTag = true;
 this.tag = value;
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasKind) {
 out.a(1, kind);
 }
 if (hasInfo) {
 out.a(2, info);
 }
 if (hasCode) {
 out.a(3, code);
 }
 if (hasDescription) {
 out.a(4, description);
 }
 if (hasSummary) {
 out.a(5, summary);
 }
 if (hasNote) {
 out.a(6, note);
 }
 if (hasAuthor) {
 out.a(7, author);
 }
 if (hasTag) {
 out.a(8, tag);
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
 if (hasKind) {
 size += CodedOutputStreamMicro.d(1, kind);
 }
 if (hasInfo) {
 size += CodedOutputStreamMicro.b(2, info);
 }
 if (hasCode) {
 size += CodedOutputStreamMicro.d(3, code);
 }
 if (hasDescription) {
 size += CodedOutputStreamMicro.b(4, description);
 }
 if (hasSummary) {
 size += CodedOutputStreamMicro.b(5, summary);
 }
 if (hasNote) {
 size += CodedOutputStreamMicro.b(6, note);
 }
 if (hasAuthor) {
 size += CodedOutputStreamMicro.b(7, author);
 }
 if (hasTag) {
 size += CodedOutputStreamMicro.b(8, tag);
 }
 cachedSize = size;
 return size;
 }
}
