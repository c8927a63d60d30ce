/*
 * Holds a count, three optional RootMessage fields (header, body, trailer) and three optional
 * SettingsWrapper fields (alpha, beta, gamma) as protobuf micro fields 1 to 7. mergeFrom decodes
 * each field, storing the first four through their setters and the SettingsWrapper fields
 * directly. writeTo emits set fields in ascending order, and f() adds up the same fields so that
 * e() can cache the total. alpha, beta and gamma have no accessors here, so they are set only by
 * parsing and seen only in the encoded output.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;

import java.io.IOException;

public final class Record8 extends com.google.protobuf.micro.MessageMicro
{
	public final int getCount()
	{
		return count;
	}
	
	/**
	 * Any int, including 0, marks count as present.
	 */
	public final Record8 setCount(final int value)
	{
		hasCount = true;
		this.count = value;
		return this;
	}
	
	@Override
	public final com.google.protobuf.micro.MessageMicro mergeFrom( final com.google.protobuf.micro.CodedInputStreamMicro input	)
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
				// 8 is the varint tag for field 1 (1<<3|0); 18 to 58 are the length-delimited tags
				// for fields 2 to 7, for example 58 = 7<<3|2.
				case 8:
					setCount(input.d());
					break;
				case 18:
					// Each nested message is a fresh instance, so a repeated occurrence of the
					// same tag replaces the earlier one instead of merging into it.
					final RootMessage headerMessage = new RootMessage();
					input.readMessage(headerMessage);
					setHeader(headerMessage);
					break;
				case 26:
					final RootMessage bodyMessage = new RootMessage();
					input.readMessage(bodyMessage);
					setBody(bodyMessage);
					break;
				case 34:
					final RootMessage trailer = new RootMessage();
					input.readMessage(trailer);
					setTrailer(trailer);
					break;
				case 42:
					final SettingsWrapper settings1 = new SettingsWrapper();
					input.readMessage(settings1);
					if (settings1 == null)
						throw new NullPointerException();
					hasAlpha = true;
					alpha = settings1;
					break;
				case 50:
					final SettingsWrapper settings2 = new SettingsWrapper();
					input.readMessage(settings2);
					if (settings2 == null)
						throw new NullPointerException();
					this.hasBeta = true;
					this.beta = settings2;
					break;
				case 58:
					final SettingsWrapper settings3 = new SettingsWrapper();
					input.readMessage(settings3);
					if (settings3 == null)
						throw new NullPointerException();
					this.hasGamma = true;
					this.gamma = settings3;
					break;
			}
		}
	}
	
	@Override
	public final void writeTo(final CodedOutputStreamMicro output)
	throws IOException
	{
		// A count that was never set is left out of the output, while a count set to 0 is written.
		if (hasCount)
			output.a(1, count);
		if (hasHeader)
			output.a(2, header);
		if (this.hasBody)
			output.a(3, body);
		if (hasTrailer)
			output.a(4, trailer);
		if (hasAlpha)
			output.a(5, alpha);
		if (hasBeta)
			output.a(6, beta);
		if (hasGamma)
			output.a(7, gamma);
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
	 * Example: with count and body set, i is the field 1 size plus the field 3 size; header,
	 * trailer and the three settings fields add nothing.
	 */
	@Override
	public final int f()
	{
		int i = 0;
		if (hasCount)
			i = 0 + CodedOutputStreamMicro.d(1, count);
		if (this.hasHeader)
			i += CodedOutputStreamMicro.b(2, header);
		if (hasBody)
			i += CodedOutputStreamMicro.b(3, body);
		if (hasTrailer)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(4, trailer);
		if (hasAlpha)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(5, alpha);
		if (hasBeta)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(6, beta);
		if (hasGamma)
			i += com.google.protobuf.micro.CodedOutputStreamMicro.b(7, gamma);
		cachedSize = i;
		return i;
	}
	
	public final boolean hasHeader()
	{
		return hasHeader;
	}
	
	public final RootMessage getHeader()
	{
		return header;
	}
	
	/**
	 * Rejects null so hasHeader never pairs with a null header; setBody and setTrailer follow the
	 * same rule.
	 */
	public final Record8 setHeader(final RootMessage value)
	{
		if (value == null)
			throw new NullPointerException();
		hasHeader = true;
		this.header = value;
		return this;
	}
	
	public final boolean hasBody()
	{
		return hasBody;
	}
	
	public final RootMessage getBody()
	{
		return body;
	}
	
	public final Record8 setBody(final RootMessage value)
	{
		if (value == null)
			throw new NullPointerException();
		hasBody = true;
		this.body = value;
		return this;
	}

	public final boolean hasTrailer()
	{
		return hasTrailer;
	}
	
	public final RootMessage getTrailer()
	{
		return trailer;
	}
	
	public final Record8 setTrailer(final RootMessage value)
	{
		if (value == null)
			throw new NullPointerException();
		hasTrailer = true;
		this.trailer = value;
		return this;
	}

	/**
	 * The has-flags decide presence; the value fields keep their defaults, 0 or null, until they
	 * are set.
	 */
	private boolean hasCount;
	private boolean hasHeader;
	private boolean hasBody;
	private boolean hasTrailer;
	private boolean hasAlpha;
	private boolean hasBeta;
	private boolean hasGamma;
	private int count = 0;
	private RootMessage header = null;
	private RootMessage body = null;
	private RootMessage trailer = null;
	private SettingsWrapper alpha = null;
	private SettingsWrapper beta = null;
	private SettingsWrapper gamma = null;
	private int cachedSize = -1;
}
