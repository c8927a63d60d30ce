/*
 * Holds one page of a list and moves it to and from the protobuf wire format. A page carries text
 * fields, two nested single messages, repeated Response items, an id, next and previous page
 * tokens, and an etag. Parsing sets the has-flags and fills the item list, and a(out) and f() then
 * visit the same fields in the same order. Callers read the items and page tokens through getters.
 */
package com.google.feed;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.List;

public final class PagedItemList extends com.google.protobuf.micro.c {

 private boolean hasTitle;
 private String title = "";
 private boolean hasSubtitle;
 private String subtitle = "";
 private boolean hasMetadata;
 private Dimensions metadata = null;
 private boolean hasDetails;
 private Empty details = null;
 /**
  * Stays the shared immutable empty list until the first item arrives. getItemsList hands out this
  * same object, so a caller sees later additions and can't add to it while it is still the empty
  * one.
  */
 private List items = java.util.Collections.emptyList();
 private boolean hasId;
 private String id = "";
 private boolean hasNextPageToken;
 private String nextPageToken = "";
 private boolean hasPrevPageToken;
 private String prevPageToken = "";
 private boolean hasEtag;
 private String etag = "";
 private int cachedSize = -1;
 public PagedItemList() {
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
// Large field numbers make large tags: 1602 is 200 * 8 + 2, and 8000810 is 1000101 * 8 + 2, each
// length-delimited.
case 1602:
 {
 String value = in.f();
 hasTitle = true;
 title = value;
 break;
 }
case 1610:
 {
 String value = in.f();
 hasSubtitle = true;
 subtitle = value;
 break;
 }
case 8034:
 {
 Dimensions value = new Dimensions();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 hasMetadata = true;
 metadata = value;
 break;
 }
case 8050:
 {
 Empty value = new Empty();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 hasDetails = true;
 details = value;
 break;
 }
// Each tag 8058 (field 1007) parses a new Response and appends it in stream order. Unlike the
// single message fields above, repeats add rather than replace.
case 8058:
 {
 Response value = new Response();
 in.a(value);
 if (value == null) {
 throw new NullPointerException();
 }
 if (items.isEmpty()) {
 items = new java.util.ArrayList();
 }
 items.add(value);
 break;
 }
case 80018:
 {
 String value = in.f();
 hasId = true;
 id = value;
 break;
 }
case 804818:
 {
 String value = in.f();
 hasNextPageToken = true;
 nextPageToken = value;
 break;
 }
case 804826:
 {
 String value = in.f();
 hasPrevPageToken = true;
 prevPageToken = value;
 break;
 }
case 8000810:
 {
 String value = in.f();
 hasEtag = true;
 etag = value;
 break;
 }
 }
 }
 
 }
 public final List getItemsList() {
 return items;
 }
 
 public final String getNextPageToken() {
 return nextPageToken;
 }
 
 public final String getPrevPageToken() {
 return prevPageToken;
 }
 
 // Writes the fields that are set.
 @Override
 public final void a(com.google.protobuf.micro.CodedOutputStreamMicro out)
 throws IOException {
 if (hasTitle) {
 out.a(200, title);
 }
 if (hasSubtitle) {
 out.a(201, subtitle);
 }
 if (hasMetadata) {
 out.a(1004, metadata);
 }
 if (hasDetails) {
 out.a(1006, details);
 }
 // Items are written in list order, one field-1007 entry per Response, matching the order in which
 // the parser appended them.
 for (Response element : (List<Response>) getItemsList()) {
 out.a(1007, element);
 }
 if (hasId) {
 out.a(10002, id);
 }
 if (hasNextPageToken) {
 out.a(100602, getNextPageToken());
 }
 if (hasPrevPageToken) {
 out.a(100603, getPrevPageToken());
 }
 if (hasEtag) {
 out.a(1000101, etag);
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
 if (hasTitle) {
 size += CodedOutputStreamMicro.b(200, title);
 }
 if (hasSubtitle) {
 size += CodedOutputStreamMicro.b(201, subtitle);
 }
 if (hasMetadata) {
 size += CodedOutputStreamMicro.b(1004, metadata);
 }
 if (hasDetails) {
 size += CodedOutputStreamMicro.b(1006, details);
 }
 for (Response element : (List<Response>) getItemsList()) {
 size += CodedOutputStreamMicro.b(1007, element);
 }
 if (hasId) {
 size += CodedOutputStreamMicro.b(10002, id);
 }
 if (hasNextPageToken) {
 size += CodedOutputStreamMicro.b(100602, getNextPageToken());
 }
 if (hasPrevPageToken) {
 size += CodedOutputStreamMicro.b(100603, getPrevPageToken());
 }
 if (hasEtag) {
 size += CodedOutputStreamMicro.b(1000101, etag);
 }
 cachedSize = size;
 return size;
 }
}
