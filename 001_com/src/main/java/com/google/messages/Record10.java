/*
 * Holds a protocol-buffer message of six fields: header (ItemList5, field 1), four single
 * ItemList3 fields (2, 3, 5, 6) and a repeated Payload3 list, entries (field 4). mergeFrom
 * replaces single fields and appends list entries as they arrive. writeTo emits the flagged fields
 * and every list element in ascending field order. getSerializedSize adds up the same fields in
 * the same order and caches the sum for getCachedSize.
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

public final class Record10 extends MessageMicro
{
	private ItemList5 header;
	private boolean hasHeader;
	private ItemList3 subject;
	private boolean hasSubject;
	private ItemList3 attachment;
	private boolean hasAttachment;
	/**
	 * Starts as the shared immutable empty list and becomes an ArrayList when the first field-4
	 * entry is read.
	 */
	private List entries;
	private ItemList3 extra;
	private boolean hasExtra;
	private ItemList3 trailer;
	private boolean hasTrailer;
	/**
	 * -1 marks the size as uncomputed; getSerializedSize replaces it.
	 */
	private int memoizedSize;

	public Record10()
	{
		header = null;
		subject = null;
		attachment = null;
		entries = Collections.emptyList();
		extra = null;
		trailer = null;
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
				// Unknown fields are skipped; if skipField returns false, control falls into case
				// 0 and the merge returns this.
				default:
					if (input.skipField(i))
					{
						break;
					}
					// fall through

				case 0:
					return this;

				// Every case label is field number × 8 + 2 (length-delimited): 10, 18, 26, 34, 42
				// and 50 are fields 1 to 6.
				case 10: // '\n'
					ItemList5 itemlist5 = new ItemList5();
					input.readMessage(itemlist5);
					if (itemlist5 == null)
					{
						throw new NullPointerException();
					}
					hasHeader = true;
					header = itemlist5;
					break;

				case 18: // '\022'
					ItemList3 itemlist3 = new ItemList3();
					input.readMessage(itemlist3);
					if (itemlist3 == null)
					{
						throw new NullPointerException();
					}
					hasSubject = true;
					subject = itemlist3;
					break;

				// Fields 2, 3, 5 and 6 share the type ItemList3 and differ only by tag, so the tag
				// alone selects which of subject, attachment, extra or trailer is replaced.
				case 26: // '\032'
					ItemList3 itemlist3_1 = new ItemList3();
					input.readMessage(itemlist3_1);
					if (itemlist3_1 == null)
					{
						throw new NullPointerException();
					}
					hasAttachment = true;
					attachment = itemlist3_1;
					break;

				case 34: // '"'
					Payload3 payload3 = new Payload3();
					input.readMessage(payload3);
					if (payload3 == null)
					{
						throw new NullPointerException();
					}
					// Only the immutable empty list is empty at this point, because each add
					// follows the swap; adding to it directly would throw.
					if (entries.isEmpty())
					{
						entries = new ArrayList();
					}
					entries.add(payload3);
					break;

				case 42: // '*'
					ItemList3 itemlist3_2 = new ItemList3();
					input.readMessage(itemlist3_2);
					if (itemlist3_2 == null)
					{
						throw new NullPointerException();
					}
					hasExtra = true;
					extra = itemlist3_2;
					break;

				case 50: // '2'
					ItemList3 itemlist3_3 = new ItemList3();
					input.readMessage(itemlist3_3);
					if (itemlist3_3 == null)
					{
						throw new NullPointerException();
					}
					hasTrailer = true;
					trailer = itemlist3_3;
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasHeader)
		{
			codedoutputstreammicro.writeMessage(1, header);
		}
		if (hasSubject)
		{
			codedoutputstreammicro.writeMessage(2, subject);
		}
		if (hasAttachment)
		{
			codedoutputstreammicro.writeMessage(3, attachment);
		}
		Payload3 payload3;
		// Entries are written one per element as field 4, placed between attachment (3) and extra
		// (5) to keep ascending order.
		for (Iterator iterator = entries.iterator(); iterator.hasNext(); codedoutputstreammicro.writeMessage(4, payload3))
		{
			payload3 = (Payload3)iterator.next();
		}

		if (hasExtra)
		{
			codedoutputstreammicro.writeMessage(5, extra);
		}
		if (hasTrailer)
		{
			codedoutputstreammicro.writeMessage(6, trailer);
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
		if (hasHeader)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(1, header);
		}
		if (hasSubject)
		{
			i += CodedOutputStreamMicro.computeMessageSize(2, subject);
		}
		if (hasAttachment)
		{
			i += CodedOutputStreamMicro.computeMessageSize(3, attachment);
		}
		Payload3 payload3;
		for (Iterator iterator = entries.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.computeMessageSize(4, payload3))
		{
			payload3 = (Payload3)iterator.next();
		}

		if (hasExtra)
		{
			i += CodedOutputStreamMicro.computeMessageSize(5, extra);
		}
		if (hasTrailer)
		{
			i += CodedOutputStreamMicro.computeMessageSize(6, trailer);
		}
		memoizedSize = i;
		return i;
	}
}
