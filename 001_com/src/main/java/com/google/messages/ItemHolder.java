/*
 * Wraps one optional Item2 as a protobuf micro message. It is read in mergeFrom, written by
 * writeTo only when hasItem is set, and sized by f(), with e() caching the result.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ItemHolder extends com.google.protobuf.micro.MessageMicro
{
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
				// 491832074 equals 61479009 * 8 + 2, the length-delimited tag for the field number
				// used in writeTo and f(); a repeat overwrites the earlier item.
				case 491832074:
					final Item2 item = new Item2();
					input.readMessage(item);
					if (item == null)
						throw new NullPointerException();
					hasItem = true;
					this.item = item;
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		if (hasItem)
			output.a(61479009, item);
	}
	
	/**
	 * cachedSize starts at -1, so the first call runs f(); later calls return the stored value.
	 */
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
		if (hasItem)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.b(61479009, item);
		cachedSize = i;
		return i;
	}
	
	private boolean hasItem;
	private Item2 item = null;
	private int cachedSize = -1;
}
