/*
 * Holds a name string, a header, a repeated list of Item3 entries and a footer as protobuf micro
 * fields 1 to 4. mergeFrom fills the fields and their has-flags from the input. writeTo emits each
 * set field in field-number order, and f() adds up the same fields' encoded sizes so that e() can
 * cache the total in cachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Bundle3 extends com.google.protobuf.micro.MessageMicro
{	
	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom(final com.google.protobuf.micro.CodedInputStreamMicro input)
	{
		// The loop runs until i is 0 or input.b(i) returns false; any other unrecognised i goes to
		// the default branch and parsing continues.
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
				// Case labels follow protobuf tag encoding, which is the field number shifted left
				// three bits plus the wire type. So 10 is 1<<3|2, and 18, 26 and 34 are fields 2,
				// 3 and 4, each length-delimited and matching the numbers used in writeTo.
				case 10:
					final String value = input.f();
					hasName = true;
					name = value;
					break;
				case 18:
					final ItemList5 header = new ItemList5();
					input.readMessage(header);
					if (header == null)
						throw new NullPointerException();
					hasHeader = true;
					this.header = header;
					break;
				case 26:
					final Item3 item = new Item3();
					input.readMessage(item);
					if (item == null)
						throw new NullPointerException();
					// The initial list is Collections.emptyList(), which rejects add, so a fresh
					// ArrayList replaces it before the first item. Later items append to that
					// list, so every field 3 occurrence is kept in order.
					if (items.isEmpty())
						items = new ArrayList();
					items.add(item);
					break;
				case 34:
					final RootMessage rootMessage = new RootMessage();
					input.readMessage(rootMessage);
					if (rootMessage == null)
						throw new NullPointerException();
					hasFooter = true;
					footer = rootMessage;
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		if (hasName)
			output.writeString(1, name);
		if (hasHeader)
			output.a(2, header);
		
		// Each item is written as its own field 3 entry in list order; an empty list writes
		// nothing.
		for (Item3 item: (List<Item3>) items)
			output.a(3, item);
		
		if (hasFooter)
			output.a(4, footer);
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
		// Example: with the name and two items set and nothing else, i is computeStringSize for
		// field 1 plus one field 3 term per item.
		int i = 0;
		if (hasName)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.computeStringSize(1, name);
		if (hasHeader)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, header);
		for (Item3 item : (List<Item3>) items)
			i += CodedOutputStreamMicro.b(3, item);
		if (hasFooter)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(4, footer);
		cachedSize = i;
		return i;
	}
	
	/**
	 * Each has-flag records whether its field was set; writeTo and f() skip unset fields, so
	 * defaults such as the empty name are not written.
	 */
	private boolean hasName;
	private boolean hasHeader;
	private boolean hasFooter;
	private ItemList5 header = null;
	private List items = Collections.emptyList();
	private RootMessage footer = null;
	private String name = "";
	private int cachedSize = -1;
}
