package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class TimeRange extends com.google.protobuf.micro.c {

 private boolean hasStart;
 private long start = 0L;
 private boolean hasEnd;
 private long end = 0L;
 private boolean hasStep;
 private long step = 0L;
 /**
  * -1 forces the first e() to compute the size. A message with no field set caches 0, which is not
  * negative, so it is not recomputed.
  */
 private int cachedSize = -1;
 public TimeRange() {
 }
 
 // Reads fields until the end tag or a field that can't be skipped.
 @Override
 public final com.google.protobuf.micro.c a(com.google.protobuf.micro.b in) {
 while (true) {
 int tag = in.a();
 // All three fields are varints: tags 8, 16 and 24 are fields 1, 2 and 3 with wire type 0.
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
 long value = in.b();
 hasStart = true;
 start = value;
 break;
 }
case 16:
 {
 long value = in.b();
 hasEnd = true;
 end = value;
 break;
 }
case 24:
 {
 long value = in.b();
 hasStep = true;
 step = value;
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasStart) {
 out.a(1, start);
 }
 if (hasEnd) {
 out.a(2, end);
 }
 if (hasStep) {
 out.a(3, step);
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
 if (hasStart) {
 size += CodedOutputStreamMicro.c(1, start);
 }
 if (hasEnd) {
 size += CodedOutputStreamMicro.c(2, end);
 }
 if (hasStep) {
 size += CodedOutputStreamMicro.c(3, step);
 }
 cachedSize = size;
 return size;
 }
}
