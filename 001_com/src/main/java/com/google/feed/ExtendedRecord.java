/*
 * Holds a record of single string fields, a repeated string list and a nested Row, and parses it
 * from and writes it to the protobuf wire format. Field numbers jump around (1, 4, 5, 7, 10, 13,
 * 301, 1101), and both a(out) and f() walk them in that order. Single fields carry a has-flag, so
 * only received ones are written. The repeated list is written once per element. Getters expose a
 * subset of the values.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.List;

public final class ExtendedRecord extends com.google.protobuf.micro.c {

 private boolean hasId;
 private String id = "";
 private boolean hasTitle;
 private String title = "";
 private boolean hasLabel;
 private String label = "";
 private boolean hasDescription;
 private String description = "";
 /**
  * Starts as the shared immutable empty list. The parser swaps in an ArrayList before the first
  * add, since adding to Collections.emptyList() throws.
  */
 private List tags = java.util.Collections.emptyList();
 private boolean hasDetails;
 private Row details = null;
 private boolean hasSource;
 private String source = "";
 private boolean hasNotes;
 private String notes = "";
 private int cachedSize = -1;
 public ExtendedRecord() {
 }
 
 // Reads fields until the end tag or a field that can't be skipped.
 @Override
 public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b in) {
 while (true) {
 int tag = in.a();
 switch (tag) {
case 0:
 return this;
default: {
 if (!in.b(tag)) {
 return this;
 
 }
 break;
 }
case 10:
 {
 String value = in.f();
 hasId = true;
 id = value;
 break;
 }
case 34:
 {
 String value = in.f();
 hasTitle = true;
 title = value;
 break;
 }
case 42:
 {
 String value = in.f();
 hasLabel = true;
 label = value;
 break;
 }
case 58:
 {
 String value = in.f();
 hasDescription = true;
 description = value;
 break;
 }
// 82 is field 10 with wire type 2 (10 * 8 + 2). Each occurrence appends one string, so the stream
// order is kept.
case 82:
 {
 String value = in.f();
 if (value == null) {
 throw new NullPointerException();
 }
 if (tags.isEmpty()) {
 tags = new java.util.ArrayList();
 }
 tags.add(value);
 break;
 }
case 106:
 {
 Row value = new Row();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 hasDetails = true;
 details = value;
 break;
 }
// Field 301 gives 301 * 8 + 2 = 2410, a tag above 127, so it needs more than one varint byte on
// the wire.
case 2410:
 {
 String value = in.f();
 hasSource = true;
 source = value;
 break;
 }
case 8810:
 {
 String value = in.f();
 hasNotes = true;
 notes = value;
 break;
 }
 }
 }
 
 }
 public final String getId() {
 return id;
 }
 
 public final String getTitle() {
 return title;
 }
 
 public final String getDescription() {
 return description;
 }
 
 /**
  * Returns null when no Row was parsed, since the field starts as null.
  */
 public final Row getDetails() {
 return details;
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasId) {
 out.a(1, id);
 }
 if (hasTitle) {
 out.a(4, title);
 }
 if (hasLabel) {
 out.a(5, label);
 }
 if (hasDescription) {
 out.a(7, description);
 }
 for (String element : (List<String>) tags) {
 out.a(10, element);
 }
 if (hasDetails) {
 out.a(13, details);
 }
 if (hasSource) {
 out.a(301, source);
 }
 if (hasNotes) {
 out.a(1101, notes);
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
 if (hasId) {
 size += CodedOutputStreamMicro.b(1, id);
 }
 if (hasTitle) {
 size += CodedOutputStreamMicro.b(4, title);
 }
 if (hasLabel) {
 size += CodedOutputStreamMicro.b(5, label);
 }
 if (hasDescription) {
 size += CodedOutputStreamMicro.b(7, description);
 }
 // Sizes the repeated strings as their encoded lengths plus one byte per element for tag 82. One
 // byte is enough only while the field number is 15 or lower, since 15 * 8 + 2 = 122 stays under
 // 128.
 int dataSize = 0;
 for (String element : (List<String>) tags) {
 dataSize += CodedOutputStreamMicro.a(element);
 }
 
 size += dataSize;
 // one tag byte per element
 size += (tags.size() * 1);
 if (hasDetails) {
 size += CodedOutputStreamMicro.b(13, details);
 }
 if (hasSource) {
 size += CodedOutputStreamMicro.b(301, source);
 }
 if (hasNotes) {
 size += CodedOutputStreamMicro.b(1101, notes);
 }
 cachedSize = size;
 return size;
 }
}
