/*
 * Reads and writes a message with a name, two repeated Node lists and three optional nested
 * messages, using flags so that only singular fields that were received are written. The reader
 * fills both Node lists through the public addItem and addChild, which callers can also use to
 * build a message before writing it. The writer emits name as field 1, items as 2 and children as
 * 3, then the three large-numbered messages in ascending order. f() sums sizes over the same
 * fields in the same order, and e() caches the result.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class SectionConfig extends c {
  private boolean nameSet;
  private String name = "";
  /**
   * Both lists start as the shared immutable empty list and become ArrayLists on the first add, so
   * they can only be grown through addItem and addChild.
   */
  private List<Node> items = Collections.emptyList();
  private List<Node> children = Collections.emptyList();
  private boolean metaSet;
  private SyncBundle meta = null;
  private boolean layoutSet;
  private PrimaryPayload layout = null;
  private boolean extraSet;
  private BundleMessage extra = null;
  /**
   * A value of -1 marks the size as not yet computed. addItem and addChild do not touch it, so a
   * size taken before adding nodes stays as it was.
   */
  private int cachedSize = -1;

  // Reads fields until the end tag or a tag that cannot be skipped.
  @Override
  public final c a(b input)
  {
    while (true)
    {
      int i = input.a();
      switch (i)
      {
      // 426711594 = (53338949 << 3) | 2, the writer's field for extra. 416693826 and 414890418
      // encode 52086728 and 51861302 the same way.
      case 426711594:
          BundleMessage entries = new BundleMessage();
          input.a(entries);
          if (entries == null)
            throw new NullPointerException();
          this.extraSet = true;
          this.extra = entries;
          break;
      case 416693826:
          PrimaryPayload entries3 = new PrimaryPayload();
          input.a(entries3);
          if (entries3 == null)
            throw new NullPointerException();
          this.layoutSet = true;
          this.layout = entries3;
          break;
      case 414890418:
          SyncBundle entries2 = new SyncBundle();
          input.a(entries2);
          if (entries2 == null)
            throw new NullPointerException();
          this.metaSet = true;
          this.meta= entries2;
          break;
      // 26 = (3 << 3) | 2 and 18 = (2 << 3) | 2. Each Node read is appended through addChild or
      // addItem, so repeated occurrences accumulate in arrival order.
      case 26:
          Node node = new Node();
          input.a(node);
          addChild(node);
          break;
      case 18:
          Node itemNode = new Node();
          input.a(itemNode);
          addItem(itemNode);
          break;
      // 10 = (1 << 3) | 2; a later field 1 overwrites the earlier name.
      case 10:
          this.name = input.f();
          this.nameSet = true;
          break;
      case 0:
        return this;
      default:
        if (input.b(i))
          continue;
        return this;
      }
    }
  }

  /**
   * Throws NullPointerException on null before the list is touched, and returns this so calls
   * chain: addItem(a).addItem(b) leaves items as [a, b].
   */
  public final SectionConfig addItem(Node paramNode)
  {
    if (paramNode == null)
      throw new NullPointerException();
    if (this.items.isEmpty())
      this.items = new ArrayList<Node>();
    this.items.add(paramNode);
    return this;
    
  }
  
  /**
   * Follows the same contract as addItem, but for children, which the writer emits as field 3.
   */
  public final SectionConfig addChild(Node paramNode){
	    if (paramNode == null)
	      throw new NullPointerException();
	    if (this.children.isEmpty())
	      this.children = new ArrayList<Node>();
	    this.children.add(paramNode);
	    return this;
	    
	  }

  public final boolean hasMeta()
  {
    return this.metaSet;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    if (this.nameSet)
      output.a(1, this.name);
    Iterator nodeIterator = this.items.iterator();
    while (nodeIterator.hasNext())
    {
    	Node node = (Node)nodeIterator.next();
      output.a(2, node);
    }
    // The iterator variable is reused for children once items are done, so all items precede all
    // children in the output.
    nodeIterator = this.children.iterator();
    while (nodeIterator.hasNext())
    {
      Node node = (Node)nodeIterator.next();
      output.a(3, node);
    }
    if (this.metaSet)
      output.a(51861302, this.meta);
    if (this.layoutSet)
      output.a(52086728, this.layout);
    if (this.extraSet)
      output.a(53338949, this.extra);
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
    // Mirrors the writer term for term, including both Node loops, so that the cached size matches
    // the written bytes.
    int i = 0;
    if (this.nameSet)
      i += CodedOutputStreamMicro.b(1, this.name);
    Iterator nodeIterator = this.items.iterator();
    while (nodeIterator.hasNext())
    {
    	Node node = (Node)nodeIterator.next();
      i += CodedOutputStreamMicro.b(2, node);
    }
    nodeIterator = this.children.iterator();
    while (nodeIterator.hasNext())
    {
      Node node = (Node)nodeIterator.next();
      i += CodedOutputStreamMicro.b(3, node);
    }
    if (this.metaSet)
      i += CodedOutputStreamMicro.b(51861302, this.meta);
    if (this.layoutSet)
      i += CodedOutputStreamMicro.b(52086728, this.layout);
    if (this.extraSet)
      i += CodedOutputStreamMicro.b(53338949, this.extra);
    this.cachedSize = i;
    return i;
  }
}
