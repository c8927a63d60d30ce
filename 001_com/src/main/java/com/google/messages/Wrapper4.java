/*
 * Wraps one optional Label2 message, value, at field 52047593. mergeFrom reads it, writeTo writes
 * it when hasValue is set, and getSerializedSize computes the matching size and caches it for
 * getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Wrapper4 extends MessageMicro
{
	private Label2 value;
	private boolean hasValue;
	private int memoizedSize;

	public Wrapper4()
	{
		value = null;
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

				// The tag is 52047593 × 8 + 2 = 416380746, the field number with the
				// length-delimited wire type.
				case 416380746: 
					Label2 label2 = new Label2();
					input.readMessage(label2);
					if (label2 == null)
					{
						throw new NullPointerException();
					}
					hasValue = true;
					value = label2;
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasValue)
		{
			codedoutputstreammicro.writeMessage(52047593, value);
		}
	}

	@Override
	public final int getCachedSize()
	{
		// A negative cached value means no size is stored yet, so it is computed now.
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
		if (hasValue)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(52047593, value);
		}
		memoizedSize = i;
		return i;
	}
}
