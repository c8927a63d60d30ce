/*
 * Holds three longs, four strings and two optional nested messages, each guarded by a flag that
 * the reader sets when its field arrives. The writer emits fields 1 to 9 in order, skipping
 * unflagged ones, and f() sums sizes over the same fields for e() to cache. Getters return the
 * stored value or its default (0, "" or null) without checking the flag. hasIcon and hasOwner are
 * the only presence checks exposed.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class StatsRecord extends c {
  /**
   * startTime, endTime and elapsed are stored independently; nothing here derives elapsed from the
   * other two or checks that they agree.
   */
  private boolean startTimeSet;
  private long startTime = 0L;
  private boolean endTimeSet;
  private long endTime = 0L;
  private boolean elapsedSet;
  private long elapsed = 0L;
  private boolean nameSet;
  private String name = "";
  /**
   * description and key have no getters; they are kept so they are written back as fields 5 and 6.
   */
  private boolean descriptionSet;
  private String description = "";
  private boolean keySet;
  private String key = "";
  private boolean labelSet;
  private String label = "";
  private boolean iconSet;
  private RootMessage icon = null;
  private boolean ownerSet;
  private ItemList5 owner = null;
  /**
   * A value of -1 means not yet computed; only f() assigns it, and nothing shown resets it.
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
      // 74 = (9 << 3) | 2 and 66 = (8 << 3) | 2, for owner and icon. Cases 58 down to 34 are the
      // strings of fields 7 to 4, with the same wire type.
      case 74:
          ItemList5 entries = new ItemList5();
          input.a(entries);
          if (entries == null)
            throw new NullPointerException();
          this.ownerSet = true;
          this.owner= entries;
          break;
      case 66:
          RootMessage entries1 = new RootMessage();
          input.a(entries1);
          if (entries1 == null)
            throw new NullPointerException();
          this.iconSet = true;
          this.icon= entries1;
          break;
      case 58:
          this.label = input.f();
          this.labelSet = true;
          break;
      case 50:
          this.key = input.f();
          this.keySet = true;
          break;
      case 42:
          description = input.f();
    	  this.descriptionSet = true;
          break;
      case 34:
          this.name = input.f();
    	  this.nameSet = true;
          break;
      // 24, 16 and 8 are fields 3, 2 and 1 with wire type 0, so each long is read as a varint
      // through input.c().
      case 24:
          this.elapsed = input.c();
          this.elapsedSet = true;
          break;
      case 16:
          this.endTime = input.c();
          this.endTimeSet = true;
          break;
      case 8:
          this.startTime = input.c();
          this.startTimeSet = true;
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
   * Returns 0 both when field 1 was absent and when it carried 0, since no flag getter exists for
   * it.
   */
  public final long getStartTime()
  {
    return this.startTime;
  }

  public final long getEndTime()
  {
    return this.endTime;
  }

  public final long getElapsed()
  {
    return this.elapsed;
  }

  public final String getName()
  {
    return this.name;
  }

  public final String getLabel()
  {
    return this.label;
  }

  public final boolean hasIcon()
  {
    return this.iconSet;
  }

  public final RootMessage getIcon()
  {
    return this.icon;
  }

  public final boolean hasOwner()
  {
    return this.ownerSet;
  }

  public final ItemList5 getOwner()
  {
    return this.owner;
  }

  @Override
  public final void a(CodedOutputStreamMicro output)
    throws IOException
  {
    // The longs go through output.b(n, long), and f() sizes them with CodedOutputStreamMicro.d;
    // strings and messages use output.a and CodedOutputStreamMicro.b.
    if (this.startTimeSet)
      output.b(1, this.startTime);
    if (this.endTimeSet)
        output.b(2, this.endTime);
    if (this.elapsedSet)
        output.b(3, this.elapsed);
    if (this.nameSet)
        output.a(4, this.name);
    if (this.descriptionSet)
        output.a(5, this.description);
    if (this.keySet)
        output.a(6, this.key);
    if (this.labelSet)
    	output.a(7, this.label);
    if (this.iconSet)
        output.a(8, this.icon);
    if (this.ownerSet)
    	output.a(9, this.owner);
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
    // Each term matches one writer branch. A branch added to the writer without a term here would
    // make e() report fewer bytes than are written.
    int i = 0;
    if (this.startTimeSet)
      i += CodedOutputStreamMicro.d(1, this.startTime);
    if (this.endTimeSet)
        i += CodedOutputStreamMicro.d(2, this.endTime);
    if (this.elapsedSet)
        i += CodedOutputStreamMicro.d(3, this.elapsed);
    if (this.nameSet)
        i += CodedOutputStreamMicro.b(4, this.name);
    if (this.descriptionSet)
        i += CodedOutputStreamMicro.b(5, this.description);
    if (this.keySet)
        i += CodedOutputStreamMicro.b(6, this.key);
    if (this.labelSet)
    	i += CodedOutputStreamMicro.b(7, this.label);
    if (this.iconSet)
        i += CodedOutputStreamMicro.b(8, this.icon);
    if (this.ownerSet)
    	i += CodedOutputStreamMicro.b(9, this.owner);
    this.cachedSize = i;
    return i;
  }
}
