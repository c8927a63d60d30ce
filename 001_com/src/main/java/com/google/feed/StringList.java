package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.List;

public final class StringList extends com.google.protobuf.micro.c {

 private List values = java.util.Collections.emptyList();
 private int cachedSize = -1;
 public StringList() {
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
 if (value == null) {
 throw new NullPointerException();
 }
 // The initial Collections.emptyList() is immutable, so an ArrayList replaces it before the first
 // add.
 if (values.isEmpty()) {
 values = new java.util.ArrayList();
 }
 values.add(value);
 break;
 }
 }
 }
 
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 for (String element : (List<String>) values) {
 out.a(1, element);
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
 int dataSize = 0;
 for (String element : (List<String>) values) {
 dataSize += CodedOutputStreamMicro.a(element);
 }
 
 size += dataSize;
 // one tag byte per element
 size += (values.size() * 1);
 cachedSize = size;
 return size;
 }
}
