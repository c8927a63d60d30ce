package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class WrapperMessage extends com.google.protobuf.micro.c {

 private boolean hasBody;
 private Feature body = null;
 private int cachedSize = -1;
 public WrapperMessage() {
 }
 
 // Reads fields until the end tag or a field that can't be skipped.
 @Override
 public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b in) {
 while (true) {
 int tag = in.a();
 // Tag 58 is field 7 with wire type 2 (7 << 3 | 2), the length-delimited form a nested message
 // takes on the wire.
 switch (tag) {
case 0:
 return this;
default: {
 if (!in.b(tag)) {
 return this;
 
 }
 break;
 }
case 58:
 {
 Feature value = new Feature();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 hasBody = true;
 body = value;
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasBody) {
 out.a(7, body);
 }
 }
 
 // Returns the cached serialized size, computing it on first use.
 @Override
 public final int e() {
 // A cachedSize of -1 means the size has not been computed. Only f() stores a value, and nothing
 // in this class resets it.
 if (cachedSize < 0) {
 f();
 }
 return cachedSize;
 }
 
 // Computes and caches the serialized size.
 @Override
 public final int f() {
 int size = 0;
 if (hasBody) {
 size += CodedOutputStreamMicro.b(7, body);
 }
 cachedSize = size;
 return size;
 }
}
