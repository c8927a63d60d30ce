package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class LabelMessage extends com.google.protobuf.micro.c {

 private boolean hasName;
 private String name = "";
 private int cachedSize = -1;
 public LabelMessage() {
 }
 
 // Reads fields until the end tag or a field that can't be skipped.
 @Override
 public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b in) {
 while (true) {
 int tag = in.a();
 // Tag 10 is field 1, length-delimited (1 << 3 | 2). A repeated tag 10 replaces name, so the last
 // value read wins.
 switch (tag) {
case 0:
 return this;
default: {
 if (!in.b(tag)) {
 return this;
 
 }
 // This break keeps a skipped unknown field from falling through into case 10.
 break;
 }
case 10:
 {
 String value = in.f();
 hasName = true;
 name = value;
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
 cachedSize = size;
 return size;
 }
}
