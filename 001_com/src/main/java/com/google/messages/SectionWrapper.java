/*
 * Wraps one optional TextMessage, held in x, as a protobuf micro message. mergeFrom reads it,
 * writeTo emits it only when hasX is set, and f() computes the encoded size that e() caches.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class SectionWrapper extends com.google.protobuf.micro.MessageMicro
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
				// 445883978 equals 55735497 * 8 + 2, the length-delimited tag for the field number
				// used in writeTo and f(); a repeat replaces the earlier message.
				case 445883978:
					final TextMessage textMessage = new TextMessage();
					input.readMessage(textMessage);
					if (textMessage == null)
						throw new NullPointerException();
					hasX = true;
					x = textMessage;
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		if (hasX)
			output.a(55735497, x);
	}
	
	/**
	 * cachedSize starts at -1, so the first call runs f(); later calls return the stored size
	 * without recomputing.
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
		if (hasX)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.b(55735497, x);
		cachedSize = i;
		return i;
	}
	
	private boolean hasX;
	private TextMessage x = null;
	private int cachedSize = -1;
}
