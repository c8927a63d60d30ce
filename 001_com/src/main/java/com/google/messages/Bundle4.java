/*
 * Holds two repeated nested-message fields in protocol-buffer form: parts (field 1, Attachment3)
 * and fragments (field 2, Wrapper4). mergeFrom appends each occurrence to its list in input order,
 * and writeTo writes each element under its field number in list order. getSerializedSize adds up
 * the same elements and caches the sum for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class Bundle4 extends MessageMicro
{
	/**
	 * Both lists begin as the shared immutable empty list and are swapped for an ArrayList on the
	 * first add.
	 */
	private List parts;
	private List fragments;
	private int memoizedSize;

	public Bundle4()
	{
		parts = Collections.emptyList();
		fragments = Collections.emptyList();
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

				case 10: // '\n'
					Attachment3 attachment3 = new Attachment3();
					input.readMessage(attachment3);
					if (attachment3 == null)
					{
						throw new NullPointerException();
					}
					// The list can only be empty while it is still the immutable empty list,
					// because every add follows this swap; without it, add would throw
					// UnsupportedOperationException.
					if (parts.isEmpty())
					{
						parts = new ArrayList();
					}
					parts.add(attachment3);
					break;

				case 18: // '\022'
					Wrapper4 wrapper4 = new Wrapper4();
					input.readMessage(wrapper4);
					if (wrapper4 == null)
					{
						throw new NullPointerException();
					}
					if (fragments.isEmpty())
					{
						fragments = new ArrayList();
					}
					fragments.add(wrapper4);
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		Attachment3 attachment3;
		Wrapper4 wrapper4;
		// Each element is written in the loop update, after the body has cast it; two parts
		// produce two field-1 records.
		for (Iterator iterator = parts.iterator(); iterator.hasNext(); codedoutputstreammicro.writeMessage(1, attachment3))
		{
			attachment3 = (Attachment3)iterator.next();
		}

		for (Iterator iterator1 = fragments.iterator(); iterator1.hasNext(); codedoutputstreammicro.writeMessage(2, wrapper4))
		{
			wrapper4 = (Wrapper4)iterator1.next();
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
		Attachment3 attachment3;
		for (Iterator iterator = parts.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.computeMessageSize(1, attachment3))
		{
			attachment3 = (Attachment3)iterator.next();
		}

		Wrapper4 wrapper4;
		for (Iterator iterator1 = fragments.iterator(); iterator1.hasNext(); i += CodedOutputStreamMicro.computeMessageSize(2, wrapper4))
		{
			wrapper4 = (Wrapper4)iterator1.next();
		}

		memoizedSize = i;
		return i;
	}
}
