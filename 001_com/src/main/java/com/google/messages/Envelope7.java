/*
 * Holds up to four optional nested messages as fields 1 to 4 of a protobuf micro message: a
 * DataWrapper, a ContentWrapper, a PayloadWrapper2 and an ItemHolder. mergeFrom decodes each
 * nested message and stores it, through the setter for the first three and directly for the
 * fourth. writeTo emits only fields whose has-flag is set, and f() adds up their encoded sizes for
 * e() to cache. Field 4 has no setter or getter here, so it is filled only by parsing.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Envelope7 extends com.google.protobuf.micro.MessageMicro
{
	/**
	 * Each setter rejects null, raises its has-flag and returns this for chaining, so a set flag
	 * always comes with a non-null value.
	 */
	public final Envelope7 setThird(final PayloadWrapper2 value)
	{
		if (value == null)
			throw new NullPointerException();
		hasThird = true;
		third = value;
		return this;
	}

	public final Envelope7 setSecond(final ContentWrapper value)
	{
		if (value == null)
			throw new NullPointerException();
		hasSecond = true;
		second = value;
		return this;
	}

	public final Envelope7 setFirst(final DataWrapper value)
	{
		if (value == null)
			throw new NullPointerException();
		hasFirst = true;
		first = value;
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
				// 10, 18, 26 and 34 are the length-delimited tags for fields 1 to 4 (n<<3|2),
				// matching writeTo.
				case 10:
					final DataWrapper dataWrapper = new DataWrapper();
					input.readMessage(dataWrapper);
					// setFirst raises hasFirst; a second field 1 entry replaces the earlier
					// DataWrapper.
					setFirst(dataWrapper);
					break;
				case 18:
					final ContentWrapper contentWrapper = new ContentWrapper();
					input.readMessage(contentWrapper);
					setSecond(contentWrapper);
					break;
				case 26:
					final PayloadWrapper2 payloadWrapper = new PayloadWrapper2();
					input.readMessage(payloadWrapper);
					setThird(payloadWrapper);
					break;
				case 34:
					final ItemHolder itemHolder = new ItemHolder();
					input.readMessage(itemHolder);
					if (itemHolder == null)
						throw new NullPointerException();
					hasFourth = true;
					fourth = itemHolder;
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		// Fields are written in ascending field number. A field whose has-flag is false, such as a
		// third that was never set, adds no bytes.
		if (hasFirst)
			output.a(1, first);
		if (hasSecond)
			output.a(2, second);
		if (hasThird)
			output.a(3, third);
		if (hasFourth)
			output.a(4, fourth);
	}
	
	public final boolean hasFirst()
	{
		return hasFirst;
	}
	
	public final DataWrapper getFirst()
	{
		return first;
	}
	
	public final boolean hasSecond()
	{
		return hasSecond;
	}
	
	public final ContentWrapper getSecond()
	{
		return second;
	}
	
	@Override
	public final int e()
	{
		// f() stores the computed size in cachedSize
		if (cachedSize < 0)
			f();
		return cachedSize;
	}
	
	/**
	 * Example: with only first set, i is the single field 1 term; each further set field adds its
	 * own term before the total is cached.
	 */
	@Override
	public final int f()
	{
		int i = 0;
		if (hasFirst)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.b(1, first);
		if (hasSecond)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(2, second);
		if (hasThird)
			i += CodedOutputStreamMicro.b(3, third);
		if (hasFourth)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(4, fourth);
		cachedSize = i;
		return i;
	}
	
	public final boolean hasThird()
	{
		return hasThird;
	}
	
	public final PayloadWrapper2 getThird()
	{
		return third;
	}
	
	private boolean hasFirst;
	private boolean hasFourth;
	private ItemHolder fourth = null;
	private PayloadWrapper2 third = null;
	private ContentWrapper second = null;
	private DataWrapper first = null;
	private boolean hasThird;
	private boolean hasSecond;
	private int cachedSize = -1;
}
