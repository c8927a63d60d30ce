/*
 * Wraps one optional SearchResponse as a protobuf micro message. mergeFrom reads it through
 * setPayload, writeTo emits it only when hasPayload is set, and f() computes the encoded size that
 * e() caches.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class PayloadWrapper2 extends com.google.protobuf.micro.MessageMicro
{
	/**
	 * Rejects null so hasPayload is never true with a null payload, and returns this for chaining.
	 */
	public final PayloadWrapper2 setPayload(final SearchResponse value)
	{
		if (value == null)
			throw new NullPointerException();
		hasPayload = true;
		this.payload = value;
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
				// 373272786 equals 46659098 * 8 + 2, the length-delimited tag for the field number
				// used in writeTo and f().
				case 373272786:
					final SearchResponse searchResponse = new SearchResponse();
					input.readMessage(searchResponse);
					// setPayload raises hasPayload; a repeated occurrence replaces the earlier
					// response.
					setPayload(searchResponse);
					/* continue loop */
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro codedOutputStream)
	throws IOException
	{
		if (hasPayload)
			codedOutputStream.a(46659098, payload);
	}
	
	public final boolean hasPayload()
	{
		return hasPayload;
	}
	
	public final SearchResponse getPayload()
	{
		return payload;
	}
	
	/**
	 * On the first call cachedSize is -1, so f() runs; for an unset payload it stores 0, which
	 * later calls return directly.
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
		if (hasPayload)
			i = 0 + com.google.protobuf.micro.CodedOutputStreamMicro.b(46659098, payload);
		cachedSize = i;
		return i;
	}
	
	private boolean hasPayload;
	private SearchResponse payload = null;
	private int cachedSize = -1;
}
