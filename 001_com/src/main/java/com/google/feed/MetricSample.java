/*
 * Holds one metric sample of integer, floating-point, long and string fields and moves it to and
 * from the protobuf wire format. The parser sets a has-flag per field. Each field is written and
 * sized only when its flag is set, in field-number order 1 to 8. f() stores the total that e()
 * returns.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class MetricSample extends com.google.protobuf.micro.c {

 private boolean hasCount;
 private int count = 0;
 private boolean hasBucket;
 private int bucket = 0;
 private boolean hasMinimum;
 private double minimum = 0.0;
 private boolean hasMaximum;
 private double maximum = 0.0;
 private boolean hasLabel;
 private String label = "";
 private boolean hasTotal;
 private long total = 0L;
 private boolean hasSampleCount;
 private int sampleCount = 0;
 private boolean hasUnit;
 private String unit = "";
 private int cachedSize = -1;
 public MetricSample() {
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
// Fields 1 and 2 are read with in.h() and written with out.c, while field 7 uses in.d() and out.a.
// Each field's read, write and size calls must stay matched as a set.
case 8:
 {
 int value = in.h();
 hasCount = true;
 count = value;
 break;
 }
case 16:
 {
 int value = in.h();
 hasBucket = true;
 bucket = value;
 break;
 }
// 25 is field 3 with wire type 1 (3 * 8 + 1), a fixed 64-bit value. The raw bits are reinterpreted
// as an IEEE 754 double, not converted numerically, and field 4 (tag 33) works the same way.
case 25:
 {
 double value = Double.longBitsToDouble(in.j());
 hasMinimum = true;
 minimum = value;
 break;
 }
case 33:
 {
 double value = Double.longBitsToDouble(in.j());
 hasMaximum = true;
 maximum = value;
 break;
 }
case 42:
 {
 String value = in.f();
 hasLabel = true;
 label = value;
 break;
 }
case 48:
 {
 long value = in.b();
 hasTotal = true;
 total = value;
 break;
 }
case 56:
 {
 int value = in.d();
 hasSampleCount = true;
 sampleCount = value;
 break;
 }
case 66:
 {
 String value = in.f();
 hasUnit = true;
 unit = value;
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasCount) {
 out.c(1, count);
 }
 if (hasBucket) {
 out.c(2, bucket);
 }
 if (hasMinimum) {
 out.a(3, minimum);
 }
 if (hasMaximum) {
 out.a(4, maximum);
 }
 if (hasLabel) {
 out.a(5, label);
 }
 if (hasTotal) {
 out.a(6, total);
 }
 if (hasSampleCount) {
 out.a(7, sampleCount);
 }
 if (hasUnit) {
 out.a(8, unit);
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
 if (hasCount) {
 size += CodedOutputStreamMicro.f(1, count);
 }
 if (hasBucket) {
 size += CodedOutputStreamMicro.f(2, bucket);
 }
 if (hasMinimum) {
 size += CodedOutputStreamMicro.b(3, minimum);
 }
 if (hasMaximum) {
 size += CodedOutputStreamMicro.b(4, maximum);
 }
 if (hasLabel) {
 size += CodedOutputStreamMicro.b(5, label);
 }
 if (hasTotal) {
 size += CodedOutputStreamMicro.c(6, total);
 }
 if (hasSampleCount) {
 size += CodedOutputStreamMicro.d(7, sampleCount);
 }
 if (hasUnit) {
 size += CodedOutputStreamMicro.b(8, unit);
 }
 cachedSize = size;
 return size;
 }
}
