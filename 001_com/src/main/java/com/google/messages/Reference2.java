/*
 * Holds an optional ItemList3 source (field 1) and an optional string label (field 2) in
 * protocol-buffer form. mergeFrom reads either field, and a later occurrence replaces the earlier
 * one. writeTo and getSerializedSize include only the flagged fields, in the same order, and the
 * size is cached for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Reference2 extends MessageMicro
{
	private ItemList3 source;
	private boolean hasSource;
	private String label;
	private boolean hasLabel;
	private int memoizedSize;

	public Reference2()
	{
		source = null;
		// label starts empty, but writeTo emits it only once reading field 2 has set hasLabel.
		label = "";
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

				// Tag 10 is field 1 and tag 18 is field 2, each the field number × 8 + 2 for
				// length-delimited data.
				case 10: // '\n'
					ItemList3 itemlist3 = new ItemList3();
					input.readMessage(itemlist3);
					if (itemlist3 == null)
					{
						throw new NullPointerException();
					}
					hasSource = true;
					source = itemlist3;
					break;

				case 18: // '\022'
					String s = input.readString();
					hasLabel = true;
					label = s;
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasSource)
		{
			codedoutputstreammicro.writeMessage(1, source);
		}
		if (hasLabel)
		{
			codedoutputstreammicro.writeString(2, label);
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
		if (hasSource)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(1, source);
		}
		if (hasLabel)
		{
			i += CodedOutputStreamMicro.computeStringSize(2, label);
		}
		memoizedSize = i;
		return i;
	}
}
