/*
 * Holds two optional nested messages, key (Envelope7) and detail (MultiSectionMessage), under
 * large field numbers in protocol-buffer form. mergeFrom stores key through setKey and detail
 * inline. writeTo and getSerializedSize visit the flagged fields in the same order, and the size
 * is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Header4 extends MessageMicro
{
	private Envelope7 key;
	private MultiSectionMessage detail;
	private boolean hasKey;
	private boolean hasDetail;
	private int memoizedSize;

	public Header4()
	{
		key = null;
		detail = null;
		memoizedSize = -1;
	}

	/**
	 * Rejects null with NullPointerException before touching state, then sets the flag and returns
	 * this for chaining.
	 */
	public final Header4 setKey(Envelope7 envelope7)
	{
		if (envelope7 == null)
		{
			throw new NullPointerException();
		} else
		{
			hasKey = true;
			key = envelope7;
			return this;
		}
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input)
		throws IOException
	{
		do
		{
			int i;
			do
			{
				i = input.readTag();
				switch (i)
				{
				default:
					// Unknown fields are skipped; a false result from skipField falls into case 0
					// and ends the merge.
					if (input.skipField(i))
					{
						break;
					}
					// fall through

				case 0:
					return this;

				// Tags are field number × 8 + 2: 51779735 × 8 + 2 = 414237882 for key, and
				// 51779759 × 8 + 2 = 414238074 for detail.
				case 414237882: 
					Envelope7 envelope7 = new Envelope7();
					input.readMessage(envelope7);
					setKey(envelope7);
					break;

				case 414238074: 
					MultiSectionMessage multisectionmessage = new MultiSectionMessage();
					input.readMessage(multisectionmessage);
					if (multisectionmessage == null)
					{
						throw new NullPointerException();
					}
					hasDetail = true;
					detail = multisectionmessage;
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasKey)
		{
			codedoutputstreammicro.writeMessage(51779735, key);
		}
		if (hasDetail)
		{
			codedoutputstreammicro.writeMessage(51779759, detail);
		}
	}

	public final boolean hasKey()
	{
		return hasKey;
	}

	public final Envelope7 getKey()
	{
		return key;
	}

	@Override
	public final int getCachedSize()
	{
		int i = memoizedSize;
		if (i < 0)
		{
			i = getSerializedSize();
		}
		return i;
	}

	@Override
	public final int getSerializedSize()
	{
		int i = 0;
		if (hasKey)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(51779735, key);
		}
		if (hasDetail)
		{
			i += CodedOutputStreamMicro.computeMessageSize(51779759, detail);
		}
		memoizedSize = i;
		return i;
	}
}
