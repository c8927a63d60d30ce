/*
 * Holds six optional nested messages under large field numbers and converts them to and from the
 * protocol-buffer wire format. mergeFrom reads each nested message into a fresh instance and sets
 * its has-flag. writeTo and getSerializedSize visit the flagged fields in the same ascending
 * field-number order, so the computed size matches the bytes written. getSerializedSize stores its
 * total in memoizedSize, which getCachedSize returns without recomputing while it is non-negative.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Attachment3 extends MessageMicro
{
	/**
	 * A field stays null until mergeFrom reads it; the has-flags, not null checks, decide what
	 * writeTo emits.
	 */
	private Spec spec;
	private PageDocument config;
	private EventRecord2 options;
	private ContentBlock2 limits;
	private LinkedRecord hints;
	private Bounds bounds;
	private boolean hasSpec;
	private boolean hasConfig;
	private boolean hasOptions;
	private boolean hasLimits;
	private boolean hasHints;
	private boolean hasBounds;
	/**
	 * -1 means no size has been computed yet.
	 */
	private int memoizedSize;

	public Attachment3()
	{
		spec = null;
		config = null;
		options = null;
		limits = null;
		bounds = null;
		hints = null;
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
				// 0 and the merge ends.
				default:
					if (input.skipField(i))
					{
						break;
					}
					// fall through

				case 0:
					return this;

				// Each case label is the field number from writeTo times 8 plus wire type 2
				// (length-delimited); for example 50922939 × 8 + 2 = 407383514.
				case 407383514: 
					// A repeated occurrence of a field builds a new instance and replaces the
					// earlier one rather than merging into it.
					Spec spec1 = new Spec();
					input.readMessage(spec1);
					if (spec1 == null)
					{
						throw new NullPointerException();
					}
					hasSpec = true;
					spec = spec1;
					break;

				case 407763146: 
					PageDocument pagedocument = new PageDocument();
					input.readMessage(pagedocument);
					if (pagedocument == null)
					{
						throw new NullPointerException();
					}
					hasConfig = true;
					config = pagedocument;
					break;

				case 407765306: 
					EventRecord2 eventrecord2 = new EventRecord2();
					input.readMessage(eventrecord2);
					if (eventrecord2 == null)
					{
						throw new NullPointerException();
					}
					hasOptions = true;
					options = eventrecord2;
					break;

				case 437709922: 
					ContentBlock2 contentblock2 = new ContentBlock2();
					input.readMessage(contentblock2);
					if (contentblock2 == null)
					{
						throw new NullPointerException();
					}
					hasLimits = true;
					limits = contentblock2;
					break;

				case 458448626: 
					Bounds bounds1 = new Bounds();
					input.readMessage(bounds1);
					if (bounds1 == null)
					{
						throw new NullPointerException();
					}
					hasBounds = true;
					bounds = bounds1;
					break;

				case 477324130: 
					LinkedRecord linkedrecord = new LinkedRecord();
					input.readMessage(linkedrecord);
					if (linkedrecord == null)
					{
						throw new NullPointerException();
					}
					hasHints = true;
					hints = linkedrecord;
					break;
				}
			} while (true);
		} while (true);
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasSpec)
		{
			codedoutputstreammicro.writeMessage(50922939, spec);
		}
		if (hasConfig)
		{
			codedoutputstreammicro.writeMessage(50970393, config);
		}
		if (hasOptions)
		{
			codedoutputstreammicro.writeMessage(50970663, options);
		}
		if (hasLimits)
		{
			codedoutputstreammicro.writeMessage(54713740, limits);
		}
		if (hasBounds)
		{
			// bounds is written before hints because its field number, 57306078, is lower than
			// 59665516, and writeTo goes in ascending field order.
			codedoutputstreammicro.writeMessage(57306078, bounds);
		}
		if (hasHints)
		{
			codedoutputstreammicro.writeMessage(59665516, hints);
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
		if (hasSpec)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(50922939, spec);
		}
		if (hasConfig)
		{
			i += CodedOutputStreamMicro.computeMessageSize(50970393, config);
		}
		if (hasOptions)
		{
			i += CodedOutputStreamMicro.computeMessageSize(50970663, options);
		}
		if (hasLimits)
		{
			i += CodedOutputStreamMicro.computeMessageSize(54713740, limits);
		}
		if (hasBounds)
		{
			i += CodedOutputStreamMicro.computeMessageSize(57306078, bounds);
		}
		if (hasHints)
		{
			i += CodedOutputStreamMicro.computeMessageSize(59665516, hints);
		}
		memoizedSize = i;
		return i;
	}
}
