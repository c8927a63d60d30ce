/*
 * Holds a protocol-buffer message with string fields name (1), title (3) and note (4) and an
 * integer count (2), each with a flag recording whether it was read. mergeFrom stores each known
 * field as it arrives, replacing any earlier value. writeTo emits the flagged fields in ascending
 * field order, and getSerializedSize sums the same fields and caches the total for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Annotation3 extends MessageMicro
{

	/**
	 * writeTo tests the has-flags, not the values, so an empty string read from input is still
	 * written back.
	 */
	private String name;
	private boolean hasName;
	private int count;
	private boolean hasCount;
	private String title;
	private boolean hasTitle;
	private String note;
	private boolean hasNote;
	private int memoizedSize;

	public Annotation3()
	{
		name = "";
		count = 0;
		title = "";
		note = "";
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
				// Unknown fields are skipped; a false result from skipField falls into case 0 and
				// ends the merge.
				default:
					if (input.skipField(i))
					{
						break;
					}
					// fall through

				case 0:
					return this;

				case 10: // '\n'
					String s = input.readString();
					hasName = true;
					name = s;
					break;

				// Tag 16 is field 2 with wire type 0 (varint), 2 × 8 + 0, while tags 10, 26 and 34
				// are fields 1, 3 and 4 as length-delimited strings.
				case 16: // '\020'
					int j = input.d();
					hasCount = true;
					count = j;
					break;

				case 26: // '\032'
					String s1 = input.readString();
					hasTitle = true;
					title = s1;
					break;

				case 34: // '"'
					String s2 = input.readString();
					hasNote = true;
					note = s2;
					break;
				}
			} while (true);
		} while (true);
	}

	public final String getName()
	{
		return name;
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasName)
		{
			codedoutputstreammicro.writeString(1, name);
		}
		if (hasCount)
		{
			codedoutputstreammicro.a(2, count);
		}
		if (hasTitle)
		{
			codedoutputstreammicro.writeString(3, title);
		}
		if (hasNote)
		{
			codedoutputstreammicro.writeString(4, note);
		}
	}

	public final boolean hasName()
	{
		return hasName;
	}

	public final int getCount()
	{
		return count;
	}

	public final boolean hasCount()
	{
		return hasCount;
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

	public final String getTitle()
	{
		return title;
	}

	public final String getNote()
	{
		return note;
	}

	public final boolean hasNote()
	{
		return hasNote;
	}

	@Override
	public final int getSerializedSize()
	{
		int i = 0;
		if (hasName)
		{
			i = 0 + CodedOutputStreamMicro.computeStringSize(1, name);
		}
		if (hasCount)
		{
			i += CodedOutputStreamMicro.d(2, count);
		}
		if (hasTitle)
		{
			i += CodedOutputStreamMicro.computeStringSize(3, title);
		}
		if (hasNote)
		{
			i += CodedOutputStreamMicro.computeStringSize(4, note);
		}
		memoizedSize = i;
		return i;
	}

}
