/*
 * Holds a protocol-buffer message with twelve fields: single nested messages, one string (label,
 * field 6) and two repeated message lists (items, field 4, and records, field 12). parseFrom
 * builds a new instance and fills it through mergeFrom. mergeFrom dispatches on each tag, replaces
 * single fields, appends to lists and routes fields 7 and 9 through setHeader and setPayload.
 * writeTo emits every flagged field and each list element in ascending field-number order.
 * getSerializedSize walks the same fields in the same order so its total matches the output, and
 * caches it in memoizedSize for getCachedSize.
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

public final class Envelope9 extends MessageMicro
{
	/**
	 * Single-message fields stay null until read or set; each has-flag, not a null test, decides
	 * whether writeTo and getSerializedSize include the field.
	 */
	private RootMessage info;
	private Header4 header;
	private Envelope2 trailer;
	private MultiPartWrapper payload;
	private StatusEnvelope footer;
	private ExtensionContainer details;
	private ExtensionContainer extra;
	private ExtensionContainer summary;
	private boolean hasInfo;
	private boolean hasHeader;
	private boolean hasTrailer;
	private boolean hasPayload;
	private boolean hasFooter;
	private boolean hasDetails;
	private boolean hasExtra;
	private boolean hasSummary;
	/**
	 * items and records begin as the shared immutable empty list and become an ArrayList at the
	 * first element mergeFrom reads.
	 */
	private List items;
	private String label;
	private boolean hasLabel;
	private ConfigWrapper meta;
	private boolean hasMeta;
	private List records;
	/**
	 * -1 marks an uncomputed size.
	 */
	private int memoizedSize;

	public Envelope9()
	{
		info = null;
		details = null;
		extra = null;
		items = Collections.emptyList();
		summary = null;
		label = "";
		header = null;
		footer = null;
		payload = null;
		trailer = null;
		meta = null;
		records = Collections.emptyList();
		memoizedSize = -1;
	}

	/**
	 * Parses data into a fresh instance using the byte-array mergeFrom inherited from
	 * MessageMicro; the cast narrows that method's result back to Envelope9.
	 */
	public static Envelope9 parseFrom(byte data[])
		throws IOException
	{
		return (Envelope9)(new Envelope9()).mergeFrom(data);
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
										// Unknown fields are skipped; if skipField returns false,
										// the switch falls into case 0 and the merge returns.
										if (input.skipField(i))
										{
											break;
										}
										// fall through

									case 0:
										return this;

									// Case labels are field number × 8 + 2, the length-delimited
									// wire type: 10 is field 1 and 98 is field 12.
									case 10: // '\n'
										RootMessage envelopeinfo = new RootMessage();
										input.readMessage(envelopeinfo);
										if (envelopeinfo == null)
										{
											throw new NullPointerException();
										}
										hasInfo = true;
										info = envelopeinfo;
										break;

									case 18: // '\022'
										ExtensionContainer extensioncontainer = new ExtensionContainer();
										input.readMessage(extensioncontainer);
										if (extensioncontainer == null)
										{
											throw new NullPointerException();
										}
										hasDetails = true;
										details = extensioncontainer;
										break;

									case 26: // '\032'
										ExtensionContainer extensioncontainer1 = new ExtensionContainer();
										input.readMessage(extensioncontainer1);
										if (extensioncontainer1 == null)
										{
											throw new NullPointerException();
										}
										hasExtra = true;
										extra = extensioncontainer1;
										break;

									case 34: // '"'
										ExtensionContainer extensioncontainer2 = new ExtensionContainer();
										input.readMessage(extensioncontainer2);
										if (extensioncontainer2 == null)
										{
											throw new NullPointerException();
										}
										// Only the immutable empty list can be empty here, since
										// an add always follows the swap, so the ArrayList is
										// created once per list.
										if (items.isEmpty())
										{
											items = new ArrayList();
										}
										items.add(extensioncontainer2);
										break;

									case 42: // '*'
										ExtensionContainer extensioncontainer3 = new ExtensionContainer();
										input.readMessage(extensioncontainer3);
										if (extensioncontainer3 == null)
										{
											throw new NullPointerException();
										}
										hasSummary = true;
										summary = extensioncontainer3;
										break;

									case 50: // '2'
										String s = input.readString();
										hasLabel = true;
										label = s;
										break;

									// Fields 7 and 9 go through setHeader and setPayload, which
									// apply the same null check and has-flag update as the inline
									// cases.
									case 58: // ':'
										Header4 header4 = new Header4();
										input.readMessage(header4);
										setHeader(header4);
										break;

									case 66: // 'B'
										StatusEnvelope statusenvelope = new StatusEnvelope();
										input.readMessage(statusenvelope);
										if (statusenvelope == null)
										{
											throw new NullPointerException();
										}
										hasFooter = true;
										footer = statusenvelope;
										break;

									case 74: // 'J'
										MultiPartWrapper multipartwrapper = new MultiPartWrapper();
										input.readMessage(multipartwrapper);
										setPayload(multipartwrapper);
										break;

									case 82: // 'R'
										Envelope2 envelope2 = new Envelope2();
										input.readMessage(envelope2);
										if (envelope2 == null)
										{
											throw new NullPointerException();
										}
										hasTrailer = true;
										trailer = envelope2;
										break;

									case 90: // 'Z'
										ConfigWrapper configwrapper = new ConfigWrapper();
										input.readMessage(configwrapper);
										if (configwrapper == null)
										{
											throw new NullPointerException();
										}
										hasMeta = true;
										meta = configwrapper;
										break;

									case 98: // 'b'
										RecordSingle recordsingle = new RecordSingle();
										input.readMessage(recordsingle);
										if (recordsingle == null)
										{
											throw new NullPointerException();
										}
										if (records.isEmpty())
										{
											records = new ArrayList();
										}
										records.add(recordsingle);
										break;
									}
								} while (true);
							} while (true);
	}

	public final Envelope9 setPayload(MultiPartWrapper multipartwrapper)
	{
		if (multipartwrapper == null)
		{
			throw new NullPointerException();
		} else
		{
			hasPayload = true;
			payload = multipartwrapper;
			return this;
		}
	}

	/**
	 * Stores the given message as info, the field-1 value that writeTo writes first; null is
	 * rejected with NullPointerException before any state changes.
	 */
	public final Envelope9 setEndpoint(RootMessage endpoint)
	{
		if (endpoint == null)
		{
			throw new NullPointerException();
		}
		hasInfo = true;
		info = endpoint;
		return this;
	}

	/**
	 * Returns this so calls can be chained; a null argument throws and leaves hasHeader and header
	 * unchanged.
	 */
	public final Envelope9 setHeader(Header4 header4)
	{
		if (header4 == null)
		{
			throw new NullPointerException();
		} else
		{
			hasHeader = true;
			header = header4;
			return this;
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro codedoutputstreammicro)
		throws IOException
	{
		if (hasInfo)
		{
			codedoutputstreammicro.writeMessage(1, info);
		}
		if (hasDetails)
		{
			codedoutputstreammicro.writeMessage(2, details);
		}
		if (hasExtra)
		{
			codedoutputstreammicro.writeMessage(3, extra);
		}
		ExtensionContainer extensioncontainer;
		// Each items element is written under field 4, between extra (3) and summary (5), to keep
		// ascending field order; an empty list writes nothing.
		for (Iterator iterator = items.iterator(); iterator.hasNext(); codedoutputstreammicro.writeMessage(4, extensioncontainer))
		{
			extensioncontainer = (ExtensionContainer)iterator.next();
		}

		if (hasSummary)
		{
			codedoutputstreammicro.writeMessage(5, summary);
		}
		if (hasLabel)
		{
			codedoutputstreammicro.writeString(6, label);
		}
		if (hasHeader)
		{
			codedoutputstreammicro.writeMessage(7, header);
		}
		if (hasFooter)
		{
			codedoutputstreammicro.writeMessage(8, footer);
		}
		if (hasPayload)
		{
			codedoutputstreammicro.writeMessage(9, payload);
		}
		if (hasTrailer)
		{
			codedoutputstreammicro.writeMessage(10, trailer);
		}
		if (hasMeta)
		{
			codedoutputstreammicro.writeMessage(11, meta);
		}
		RecordSingle recordsingle;
		// records elements follow meta as field-12 entries, one per element in list order.
		for (Iterator iterator1 = records.iterator(); iterator1.hasNext(); codedoutputstreammicro.writeMessage(12, recordsingle))
		{
			recordsingle = (RecordSingle)iterator1.next();
		}

	}

	public final boolean hasHeader()
	{
		return hasHeader;
	}

	/**
	 * Returns null when no header has been read or set; use hasHeader to tell.
	 */
	public final Header4 getHeader()
	{
		return header;
	}

	/**
	 * No has-accessor exists for footer, so null is the only sign that it is absent.
	 */
	public final StatusEnvelope getFooter()
	{
		return footer;
	}

	public final boolean hasPayload()
	{
		return hasPayload;
	}

	@Override
	public final int getCachedSize()
	{
		// Returns the size from the last getSerializedSize call when one exists; otherwise
		// computes it now.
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
		// Must include exactly the fields writeTo writes; if the two disagree, the reported size
		// will not match the bytes written.
		int i = 0;
		if (hasInfo)
		{
			i = 0 + CodedOutputStreamMicro.computeMessageSize(1, info);
		}
		if (hasDetails)
		{
			i += CodedOutputStreamMicro.computeMessageSize(2, details);
		}
		if (hasExtra)
		{
			i += CodedOutputStreamMicro.computeMessageSize(3, extra);
		}
		ExtensionContainer extensioncontainer;
		for (Iterator iterator = items.iterator(); iterator.hasNext(); i += CodedOutputStreamMicro.computeMessageSize(4, extensioncontainer))
		{
			extensioncontainer = (ExtensionContainer)iterator.next();
		}

		if (hasSummary)
		{
			i += CodedOutputStreamMicro.computeMessageSize(5, summary);
		}
		if (hasLabel)
		{
			i += CodedOutputStreamMicro.computeStringSize(6, label);
		}
		if (hasHeader)
		{
			i += CodedOutputStreamMicro.computeMessageSize(7, header);
		}
		if (hasFooter)
		{
			i += CodedOutputStreamMicro.computeMessageSize(8, footer);
		}
		if (hasPayload)
		{
			i += CodedOutputStreamMicro.computeMessageSize(9, payload);
		}
		if (hasTrailer)
		{
			i += CodedOutputStreamMicro.computeMessageSize(10, trailer);
		}
		if (hasMeta)
		{
			i += CodedOutputStreamMicro.computeMessageSize(11, meta);
		}
		RecordSingle recordsingle;
		for (Iterator iterator1 = records.iterator(); iterator1.hasNext(); i += CodedOutputStreamMicro.computeMessageSize(12, recordsingle))
		{
			recordsingle = (RecordSingle)iterator1.next();
		}

		// Storing the total lets getCachedSize skip recomputation.
		memoizedSize = i;
		return i;
	}

	/**
	 * Null until field 9 is read or setPayload is called; hasPayload reports which.
	 */
	public final MultiPartWrapper getPayload()
	{
		return payload;
	}
}
