/*
 * Wraps one optional BatchRequest2 message, content, at field 56859034 in protocol-buffer form.
 * mergeFrom reads it, writeTo writes it only when hasContent is set, and getSerializedSize
 * computes and caches the matching size for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Payload3 extends MessageMicro
{
	private BatchRequest2 content;
	private boolean hasContent;
	private int memoizedSize;

	public Payload3()
	{
		content = null;
		// -1 means the size has not been computed.
		memoizedSize = -1;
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
					if (input.skipField(i))
					{
						break;
					}
					// fall through

				case 0:
					return this;

				// The tag is 56859034 × 8 + 2 = 454872274, the field number with the
				// length-delimited wire type; a later occurrence replaces the earlier content.
				case 454872274: 
					BatchRequest2 batchrequest2 = new BatchRequest2();
					input.readMessage(batchrequest2);
					if (batchrequest2 == null)
					{
						throw new NullPointerException();
					}
					hasContent = true;
					content = batchrequest2;
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasContent)
		{
			codedoutputstreammicro.writeMessage(56859034, content);
		}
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
		if (hasContent)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(56859034, content);
		}
		memoizedSize = i;
		return i;
	}
}
