/*
 * Holds an event of four optional fields (a type, a name, a timestamp and a message) and moves it
 * to and from the protobuf wire format. Only the fields the parser flagged as present are written
 * and counted in the size. A later tag for the same field overwrites the earlier value. The size
 * from f() is cached for e().
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class EventRecord extends com.google.protobuf.micro.c {

 private boolean hasType;
 private int type = 0;
 private boolean hasName;
 private String name = "";
 private boolean hasTimestamp;
 private long timestamp = 0L;
 private boolean hasMessage;
 private String message = "";
 private int cachedSize = -1;
 public EventRecord() {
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
case 8:
 {
 int value = in.h();
 hasType = true;
 type = value;
 break;
 }
case 18:
 {
 String value = in.f();
 hasName = true;
 name = value;
 break;
 }
// Tag 24 is field 3 (3 * 8 + 0, a varint). Its value is a long, so the field-3 write and size
// calls below are passed a long, and the three must stay matched.
case 24:
 {
 long value = in.b();
 hasTimestamp = true;
 timestamp = value;
 break;
 }
case 34:
 {
 String value = in.f();
 hasMessage = true;
 message = value;
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasType) {
 out.c(1, type);
 }
 if (hasName) {
 out.a(2, name);
 }
 if (hasTimestamp) {
 out.a(3, timestamp);
 }
 if (hasMessage) {
 out.a(4, message);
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
 if (hasType) {
 size += CodedOutputStreamMicro.f(1, type);
 }
 if (hasName) {
 size += CodedOutputStreamMicro.b(2, name);
 }
 if (hasTimestamp) {
 size += CodedOutputStreamMicro.c(3, timestamp);
 }
 if (hasMessage) {
 size += CodedOutputStreamMicro.b(4, message);
 }
 cachedSize = size;
 return size;
 }
}
