/*
 * Holds a timestamp, three repeated EventRecord lists (events, tags, extras) and two strings
 * (label and source) as protobuf micro fields 1 to 6. mergeFrom appends each repeated entry to its
 * list and overwrites scalar fields. writeTo emits set scalars and every list element in field
 * order, and f() adds up the same sizes for e() to cache. Lists start as the immutable empty list,
 * get an ArrayList on first add, and the clear methods put the empty list back.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventList
extends com.google.protobuf.micro.MessageMicro
{
	public final long getTimestamp()
	{
		return timestamp;
	}
	
	/**
	 * Any long, including 0, counts as set because hasTimestamp is raised; clearTimestamp is the
	 * way to unset it.
	 */
	public final EventList setTimestamp(final long value)
	{
		hasTimestamp = true;
		timestamp = value;
		return this;
	}
	
	public final EventList addEvent(final EventRecord value)
	{
		if (value == null)
			throw new NullPointerException();
		// Collections.emptyList() throws on add, so the first event swaps in a new ArrayList; once
		// the list is populated, later events append to it.
		if (events.isEmpty())
			events = new ArrayList();
		events.add(value);
		return this;
	}
	
	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
	{
		while (true)
		{
			final int i = input.a();
			switch (i)
			{
				default:
					if (!input.b(i))
						return this;
					break;
				case 0:
					return this;
				// 8 is the varint tag for field 1 (1<<3|0); 18 through 50 are fields 2 to 6 with
				// wire type 2, for example 50 = 6<<3|2.
				case 8:
					setTimestamp(input.c());
					break;
				case 18:
					final EventRecord event = new EventRecord();
					input.readMessage(event);
					addEvent(event);
					break;
				// Field 3 entries go to tags, not events, although both hold EventRecord.
				case 26:
					final EventRecord tag = new EventRecord();
					input.readMessage(tag);
					addTag(tag);
					break;
				case 34:
					final String labelValue = input.f();
					hasLabel = true;
					label = labelValue;
					break;
				case 42:
					final String sourceValue = input.f();
					hasSource = true;
					source = sourceValue;
					break;
				// Field 6 has no add method, so extras grows only here, using the same empty-list
				// swap as addEvent.
				case 50:
					final EventRecord extra = new EventRecord();
					input.readMessage(extra);
					if (extra == null)
						throw new NullPointerException();
					if (extras.isEmpty())
						extras = new ArrayList();
					extras.add(extra);
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		if (hasTimestamp)
			output.b(1, timestamp);
		
		// Each element is a separate field entry; two events and one tag give two field 2 entries
		// followed by one field 3 entry.
		for (EventRecord event : (List<EventRecord>) events)
			output.a(2, event);
		
		for (EventRecord tag : (List<EventRecord>) tags)
			output.a(3, tag);
		
		if (hasLabel)
			output.writeString(4, label);
		if (hasSource)
			output.writeString(5, source);
		
		for (EventRecord extra : (List<EventRecord>) extras)
			output.a(6, extra);
	}
	
	public final EventList addTag(final EventRecord value)
	{
		if (value == null)
			throw new NullPointerException();
		if (tags.isEmpty())
			tags = new ArrayList();
		tags.add(value);
		return this;
	}
	
	public final boolean hasTimestamp()
	{
		return hasTimestamp;
	}
	
	/**
	 * Resets both the flag and the value, so writeTo and f() drop field 1 afterwards.
	 */
	public final EventList clearTimestamp()
	{
		hasTimestamp = false;
		timestamp = 0L;
		return this;
	}
	
	/**
	 * Returns the list field itself. When nothing has been added this is the immutable empty list,
	 * so adding through it throws, while addEvent swaps in a mutable list.
	 */
	public final List getEvents()
	{
		return this.events;
	}

	@Override
	public final int e()
	{
		// f() stores the computed size in cachedSize
		if (cachedSize < 0)
			f();
		return cachedSize;
	}
	
	@Override
	public final int f()
	{
		int i = 0;
		if (hasTimestamp)
			i = 0 + CodedOutputStreamMicro.d(1, timestamp);
		for (EventRecord record1: (List<EventRecord>) events)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, record1);
		for (EventRecord record2: (List<EventRecord>) tags)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(3, record2);
		if (hasLabel)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(4, label);
		if (hasSource)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(5, source);
		for (EventRecord record3: (List<EventRecord>) extras)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(6, record3);
		cachedSize = i;
		return i;
	}
	
	public final int getEventCount()
	{
		return events.size();
	}
	
	/**
	 * Reassigns the field rather than clearing the list, so a list obtained earlier from getEvents
	 * keeps its elements.
	 */
	public final EventList clearEvents()
	{
		events = Collections.emptyList();
		return this;
	}
	
	public final List getTags()
	{
		return this.tags;
	}
	
	public final EventList clearTags()
	{
		tags = Collections.emptyList();
		return this;
	}
	
	public final String getSource()
	{
		return this.source;
	}

	public final boolean hasSource()
	{
		return this.hasSource;
	}
	
	private boolean hasTimestamp;
	private boolean hasLabel;
	private boolean hasSource;
	private long timestamp = 0L;
	private List events = Collections.emptyList();
	private List tags = Collections.emptyList();
	private String label = "";
	private String source = "";
	private List extras = Collections.emptyList();
	private int cachedSize = -1;
}
