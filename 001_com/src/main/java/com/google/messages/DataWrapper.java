/*
 * Wraps a single optional MessageEnvelope as a protobuf micro message. mergeFrom reads it into
 * data through setData, writeTo emits it only when hasData is set, and f() computes its encoded
 * size for e() to cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class DataWrapper extends com.google.protobuf.micro.MessageMicro
{
	/**
	 * Rejects null so hasData is never true with a null data, and returns this for chaining.
	 */
	public final DataWrapper setData(final MessageEnvelope value)
	{
		if (value == null)
			throw new NullPointerException();
		hasData = true;
		this.data = value;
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
				// 395198378 equals 49399797 * 8 + 2, the length-delimited tag for the field number
				// that writeTo and f() use.
				case 395198378:
					final MessageEnvelope envelope = new MessageEnvelope();
					input.readMessage(envelope);
					// setData raises hasData; a second occurrence replaces the first envelope
					// rather than merging into it.
					setData(envelope);
					/* continue loop */
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro codedOutputStream)
	throws IOException
	{
		if (hasData)
			codedOutputStream.a(49399797, data);
	}
	
	public final boolean hasData()
	{
		return hasData;
	}
	
	public final MessageEnvelope getData()
	{
		return data;
	}
	
	/**
	 * The first call finds cachedSize at -1 and runs f(); after that the stored value is returned
	 * as is.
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
		if (hasData)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.b(49399797, data);
		cachedSize = i;
		return i;
	}
	
	private boolean hasData;
	private MessageEnvelope data = null;
	private int cachedSize = -1;
}
