/*
 * Holds a message with seventeen optional fields and three repeated ones. The message is filled
 * from a stream by a(b) and written back by a(CodedOutputStreamMicro) in ascending field order,
 * from 2 to 25. Each optional field pairs a value with a boolean flag; the reader sets the flag,
 * and the writer and f() test it, so only fields that arrived are emitted. f() walks the same
 * fields, under the same flags and in the same order as the writer, and stores the total in
 * cachedSize for e() to reuse. The writer and f() must stay in step, or the reported size will
 * disagree with the bytes written.
 */
package com.google.messages;

import com.google.feed.Footer;
import com.google.feed.Header2;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ClientConfig extends c {
  /**
   * Starts as the shared immutable empty list, because adding to Collections.emptyList() throws
   * UnsupportedOperationException. The reader swaps in an ArrayList before the first add, and
   * sections and rules follow the same rule.
   */
  private List<Item3> entries = Collections.emptyList();
  /**
   * The writer and f() test only these flags, never the values, so a field that arrived holding
   * its default value is still emitted.
   */
  private boolean headerSet;
  private Header2 header = null;
  private boolean titleSet;
  private String title = "";
  private boolean urlSet;
  private String url = "";
  private boolean detailSet;
  private RootMessage detail = null;
  private boolean primarySet;
  private ItemList5 primaryImage = null;
  private boolean secondarySet;
  private ItemList5 secondaryImage = null;
  private boolean prioritySet;
  private int priority = 0;
  private List<RecordSeven> sections = Collections.emptyList();
  private boolean layoutSet;
  private Layout layout = null;
  private boolean footerSet;
  private Footer footer = null;
  private boolean versionSet;
  /**
   * Stays 1 until field 17 is read; while versionSet is false, the writer and f() skip it, so this
   * 1 is never written.
   */
  private int version = 1;
  private boolean extrasSet;
  private PayloadConfig extras = null;
  private List<RuleEntry> rules = Collections.emptyList();
  private boolean trackingSet;
  private NameMessage2 tracking = null;
  private boolean metaSet;
  private MetaInfo meta = null;
  private boolean bannerSet;
  private ItemList3 banner = null;
  private boolean widgetSet;
  private WidgetConfig widget = null;
  private boolean extraImageSet;
  private ItemList5 extraImage = null;
  private boolean tertiarySet;
  private ItemList5 tertiaryImage = null;
  /**
   * A value of -1 marks the size as not yet computed. Only f() assigns it and nothing shown resets
   * it, so e() keeps returning the first computed size even if fields change later.
   */
  private int cachedSize = -1;

  // Reads fields until the end tag or a tag that cannot be skipped.
  @Override
  public final c a(b input){
    while (true)
    {
      int i = input.a();
      switch (i)
      {
      // 202 = (25 << 3) | 2, that is field 25 with the length-delimited wire type, which the
      // writer uses for tertiaryImage. Every message case follows this pattern; for example, 74 =
      // (9 << 3) | 2 for primaryImage.
      case 202:
      	// A fresh object is built for each occurrence, so a second field 25 in the stream replaces
      	// the earlier value instead of merging into it.
      	ItemList5 itemlist5 = new ItemList5();
          input.a(itemlist5);
          if (itemlist5 == null)
            throw new NullPointerException();
          this.tertiarySet = true;
          this.tertiaryImage = itemlist5;
          break;
      case 194:
    	  ItemList5 itemlist5_2 = new ItemList5();
          input.a(itemlist5_2);
          if (itemlist5_2 == null)
            throw new NullPointerException();
          this.extraImageSet = true;
          this.extraImage = itemlist5_2;
          break;
      case 186:
    	  WidgetConfig widgetConfig = new WidgetConfig();
          input.a(widgetConfig);
          if (widgetConfig == null)
            throw new NullPointerException();
          this.widgetSet = true;
          widget = widgetConfig;
          break;
      case 178:
    	  ItemList3 itemlist3 = new ItemList3();
          input.a(itemlist3);
          if (itemlist3 == null)
            throw new NullPointerException();
          this.bannerSet = true;
          banner = itemlist3;
          break;
      case 170:
    	  MetaInfo paramSyncBundle = new MetaInfo();
          input.a(paramSyncBundle);
          if (paramSyncBundle == null)
            throw new NullPointerException();
          this.metaSet = true;
          meta = paramSyncBundle;
          break;
      case 162:
          NameMessage2 paramSyncRequest = new NameMessage2();
          input.a(paramSyncRequest);
          if (paramSyncRequest == null)
            throw new NullPointerException();
          this.trackingSet = true;
          this.tracking = paramSyncRequest;
          break;
      case 154:
          RuleEntry itemBundle = new RuleEntry();
          input.a(itemBundle);
          if (itemBundle== null)
            throw new NullPointerException();
          // On the first rule, the immutable empty list is replaced by an ArrayList; later rules
          // append, so every occurrence of field 19 is kept in arrival order.
          if (this.rules.isEmpty())
            this.rules = new ArrayList();
          this.rules.add(itemBundle);
          break;
      case 146:
          PayloadConfig paySection = new PayloadConfig();
          input.a(paySection);
          if (paySection == null)
            throw new NullPointerException();
          this.extrasSet = true;
          extras = paySection;
          break;
      // 136 = (17 << 3) | 0, field 17 with the varint wire type, so it is read into an int through
      // input.d() rather than as a nested message.
      case 136:
          int versionT= input.d();
          this.versionSet = true;
          version = versionT;
          break;
      case 122:
          Footer footerPayload = new Footer();
          input.a(footerPayload);
          if (footerPayload == null)
            throw new NullPointerException();
          this.footerSet = true;
          footer = footerPayload;
          break;
      case 114:
    	  Layout actionPayload = new Layout();
          input.a(actionPayload);
          if (actionPayload == null)
            throw new NullPointerException();
          this.layoutSet = true;
          this.layout = actionPayload;
          break;
      case 106:
          RecordSeven actionPayloadT = new RecordSeven();
          input.a(actionPayloadT);
          if (actionPayloadT == null)
            throw new NullPointerException();
          if (this.sections.isEmpty())
            this.sections = new ArrayList();
          this.sections.add(actionPayloadT);
          break;
      // 96 = (12 << 3) | 0, the varint field 12 that the writer emits from priority.
      case 96:
          int possisert = input.d();
          this.prioritySet = true;
          this.priority = possisert;
          break;
      case 82:
          ItemList5 itemPayload = new ItemList5();
          input.a(itemPayload);
          if (itemPayload == null)
            throw new NullPointerException();
          this.secondarySet = true;
          secondaryImage = itemPayload;
          break;
      case 74:
    	  ItemList5 itemListPayload = new ItemList5();
          input.a(itemListPayload);
          if (itemListPayload == null)
            throw new NullPointerException();
          this.primarySet = true;
          this.primaryImage = itemListPayload;
          break;
      case 58:
          RootMessage baseURL = new RootMessage();
          input.a(baseURL);
          if (baseURL== null)
            throw new NullPointerException();
          this.detailSet = true;
          this.detail = baseURL;
          break;
      // 50 and 42 are fields 6 and 5 with wire type 2; each string replaces the previous url or
      // title and sets its flag.
      case 50:
    	  url = input.f();
          this.urlSet = true;
          break;
      case 42:
    	  title = input.f();
          this.titleSet = true;
          break;
      case 26:
    	  Header2 score = new Header2();
          input.a(score);
          if (score == null)
            throw new NullPointerException();
          this.headerSet = true;
          header = score;
          break;
      case 18:
    	  Item3 type = new Item3();
          input.a(type);
          if (type == null)
            throw new NullPointerException();
          if (entries.isEmpty())
            this.entries = new ArrayList();
          this.entries.add(type);
          break;
      // A value of 0 ends the loop, returning this with whatever fields were read so far.
      case 0:
        return this;
      default:
        // For any other value, input.b(i) decides: true continues the loop, false returns this and
        // leaves the rest of the stream unread by this message.
        if (input.b(i))
          continue;
        return this;
      }
    }
  }

  /**
   * Returns "" when field 6 never arrived; no getter exposes urlSet, so an empty url and an absent
   * one look the same here.
   */
  public final String getUrl()
  {
    return this.url;
  }

  /**
   * Returns null until field 9 is read, since no default object is created for it.
   */
  public final ItemList5 getPrimaryImage()
  {
    return this.primaryImage;
  }

  public final ItemList5 getSecondaryImage()
  {
    return this.secondaryImage;
  }

  public final boolean hasExtras()
  {
    return this.extrasSet;
  }

  public final PayloadConfig getExtras()
  {
    return this.extras;
  }

  public final boolean hasBanner()
  {
    return this.bannerSet;
  }

  public final ItemList3 getBanner()
  {
    return this.banner;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    // Writes each entry as field 2 in list order; an empty list writes nothing.
    Iterator entryIterator = this.entries.iterator();
    while (entryIterator.hasNext())
    {
      Item3 entry = (Item3)entryIterator.next();
      output.a(2, entry);
    }
    // Singular fields are written only when flagged, in ascending field number, the same order f()
    // sums them in.
    if (this.headerSet)
      output.a(3, this.header);
    if (this.titleSet)
      output.a(5, this.title);
    if (this.urlSet)
      output.a(6, this.url);
    if (this.detailSet)
      output.a(7, this.detail);
    if (this.primarySet)
      output.a(9, this.primaryImage);
    if (this.secondarySet)
      output.a(10, this.secondaryImage);
    // priority and version go through the int overload of output.a, which f() sizes with
    // CodedOutputStreamMicro.d rather than b.
    if (this.prioritySet)
      output.a(12, this.priority);
    Iterator sectionIterator = this.sections.iterator();
    while (sectionIterator.hasNext())
    {
      RecordSeven section = (RecordSeven)sectionIterator.next();
      output.a(13, section);
    }
    if (this.layoutSet)
      output.a(14, this.layout);
    if (this.footerSet)
      output.a(15, this.footer);
    if (this.versionSet)
      output.a(17, this.version);
    if (this.extrasSet)
      output.a(18, this.extras);
    Iterator ruleIterator = this.rules.iterator();
    while (ruleIterator.hasNext())
    {
      RuleEntry rule= (RuleEntry)ruleIterator.next();
      output.a(19, rule);
    }
    if (this.trackingSet)
      output.a(20, this.tracking);
    if (this.metaSet)
        output.a(21, this.meta);
    if (this.bannerSet)
        output.a(22, this.banner);
    if (this.widgetSet)
        output.a(23, this.widget);
    if (this.extraImageSet)
    	output.a(24, this.extraImage);
    if (this.tertiarySet)
        output.a(25, this.tertiaryImage);
  }

  // Returns the cached serialized size, computing it first if needed.
  @Override
  public final int e()
  {
    if (this.cachedSize < 0)
      f();
    return this.cachedSize;
  }

  // Computes the serialized size and caches it.
  @Override
  public final int f()
  {
    // Adds one term per writer branch, with the same flags and loops, using
    // CodedOutputStreamMicro.b for nested messages and strings.
    int i = 0;
    Iterator entryIterator = this.entries.iterator();
    while (entryIterator.hasNext())
    {
      Item3 entry = (Item3)entryIterator.next();
      i += CodedOutputStreamMicro.b(2, entry);
    }
    if (this.headerSet)
      i += CodedOutputStreamMicro.b(3, this.header);
    if (this.titleSet)
      i += CodedOutputStreamMicro.b(5, this.title);
    if (this.urlSet)
      i += CodedOutputStreamMicro.b(6, this.url);
    if (this.detailSet)
      i += CodedOutputStreamMicro.b(7, this.detail);
    if (this.primarySet)
      i += CodedOutputStreamMicro.b(9, this.primaryImage);
    if (this.secondarySet)
      i += CodedOutputStreamMicro.b(10, this.secondaryImage);
    if (this.prioritySet)
      i += CodedOutputStreamMicro.d(12, this.priority);
    Iterator sectionIterator = this.sections.iterator();
    while (sectionIterator.hasNext())
    {
      RecordSeven section = (RecordSeven)sectionIterator.next();
      i += CodedOutputStreamMicro.b(13, section);
    }
    if (this.layoutSet)
      i += CodedOutputStreamMicro.b(14, this.layout);
    if (this.footerSet)
      i += CodedOutputStreamMicro.b(15, this.footer);
    if (this.versionSet)
        i += CodedOutputStreamMicro.d(17, this.version);
    if (this.extrasSet)
        i += CodedOutputStreamMicro.b(18, this.extras);
    Iterator ruleIterator = this.rules.iterator();
    while (ruleIterator.hasNext())
    {
    	RuleEntry rule = (RuleEntry)ruleIterator.next();
      i += CodedOutputStreamMicro.b(19, rule);
    }
    if (this.trackingSet)
    	i += CodedOutputStreamMicro.b(20, this.tracking);
    if (this.metaSet)
        i += CodedOutputStreamMicro.b(21, this.meta);
    if (this.bannerSet)
        i += CodedOutputStreamMicro.b(22, this.banner);
    if (this.widgetSet)
        i += CodedOutputStreamMicro.b(23, this.widget);
    if (this.extraImageSet)
        i += CodedOutputStreamMicro.b(24, this.extraImage);
    if (this.tertiarySet)
        i += CodedOutputStreamMicro.b(25, this.tertiaryImage);
    // Storing the total here is what lets e() skip this walk on later calls.
    this.cachedSize = i;
    return i;
  }
}
