/*
 * Holds two repeated nested-message lists and reads and writes them in the protobuf-micro wire
 * format. mergeFrom appends each decoded element, and writeTo and getSerializedSize walk the lists
 * in the same order so the computed size matches the written bytes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ContentList extends MessageMicro {
	/**
	 * Starts as the shared immutable empty list; mergeFrom swaps in an ArrayList before the first
	 * add, since adding to the empty list would throw.
	 */
	private List<EnvelopeRecord> items = Collections.emptyList();
	private List<ExtensionPayload> links = Collections.emptyList();
	private int cachedSize = -1;

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		while (true) {
			int fieldTag = input.readTag();
			switch (fieldTag) {
				default:
					if (!input.skipField(fieldTag))
						return this;
					break;

				case 0:
					return this;

				case 10:
					EnvelopeRecord record = new EnvelopeRecord();
					input.readMessage(record);
					if (record == null)
						throw new NullPointerException();
					// After the first add the list is no longer empty, so it is replaced only
					// once; later calls to mergeFrom keep appending to it.
					if (this.items.isEmpty())
						this.items = new ArrayList();
					this.items.add(record);
					break;

				case 18:
					ExtensionPayload payload = new ExtensionPayload();
					input.readMessage(payload);
					if (payload == null)
						throw new NullPointerException();
					if (this.links.isEmpty())
						this.links = new ArrayList();
					this.links.add(payload);
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		// Every items element is written before any links element, so input that interleaves the
		// two fields comes out grouped by field.
		for (EnvelopeRecord record : this.items)
			output.writeMessage(1, record);
		for (ExtensionPayload payload : this.links)
			output.writeMessage(2, payload);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0)
			getSerializedSize();
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		int i = 0;
		for (EnvelopeRecord record : this.items)
			i += CodedOutputStreamMicro.computeMessageSize(1, record);
		for (ExtensionPayload payload : this.links)
			i += CodedOutputStreamMicro.computeMessageSize(2, payload);
		this.cachedSize = i;
		return i;
	}
}
