/*
 * Wraps a single optional Request as a protobuf micro message. mergeFrom reads it into content
 * through setContent, writeTo emits it only when hasContent is set, and f() computes its encoded
 * size for e() to cache.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class ContentWrapper extends com.google.protobuf.micro.MessageMicro
{
	/**
	 * Rejects null and marks the field present, so hasContent is never true with a null content;
	 * returns this so calls can be chained.
	 */
	public final ContentWrapper setContent(final Request value)
	{
		if (value == null)
			throw new NullPointerException();
		hasContent = true;
		this.content = value;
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
				// 405048002 equals 50631000 * 8 + 2, the length-delimited tag for field 50631000,
				// the same field number that writeTo and f() use.
				case 405048002:
					final Request request = new Request();
					input.readMessage(request);
					// Going through setContent sets hasContent; a repeated occurrence replaces the
					// earlier Request instead of merging into it.
					setContent(request);
					/* continue loop */
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro codedOutputStream)
	throws IOException
	{
		if (hasContent)
			codedOutputStream.a(50631000, content);
	}
	
	public final boolean hasContent()
	{
		return hasContent;
	}
	
	public final Request getContent()
	{
		return content;
	}

	/**
	 * cachedSize starts at -1, so the first call runs f(); for an empty wrapper f() stores 0, and
	 * later calls return 0 without recomputing.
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
		if (hasContent)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.b(50631000, content);
		cachedSize = i;
		return i;
	}
	
	private boolean hasContent;
	private Request content = null;
	private int cachedSize = -1;
}
