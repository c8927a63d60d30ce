/*
 * Holds two optional nested messages, a Label2 and a NameValue, under field numbers 52047593 and
 * 52047597. It reads and writes them in the protobuf-micro wire format, writing only the fields
 * whose has-flag mergeFrom set.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ExtensionPayload extends MessageMicro {
	private Label2 alpha;
	private NameValue beta;
	private int cachedSize = -1;
	private boolean hasAlpha;
	private boolean hasBeta;

	public ExtensionPayload() {
		this.alpha = null;
		this.beta = null;
	}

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
			// 416380746 is 52047593 × 8 + 2 and 416380778 is 52047597 × 8 + 2, the tags of the two
			// length-delimited fields written below.
			case 416380746:
				Label2 label = new Label2();
				input.readMessage(label);
				if (label == null)
					throw new NullPointerException();
				this.hasAlpha = true;
				this.alpha = label;
				break;
			case 416380778:
				NameValue nameValue = new NameValue();
				input.readMessage(nameValue);
				if (nameValue == null)
					throw new NullPointerException();
				this.hasBeta = true;
				this.beta = nameValue;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasAlpha)
			output.writeMessage(52047593, this.alpha);
		if (this.hasBeta)
			output.writeMessage(52047597, this.beta);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0)
			getSerializedSize();
		return this.cachedSize;
	}

	/**
	 * Each tag here encodes as a 5-byte varint, so a flagged field adds 5 bytes plus its length
	 * prefix and body.
	 */
	@Override
	public final int getSerializedSize() {
		int i = 0;
		if (this.hasAlpha)
			i = 0 + CodedOutputStreamMicro.computeMessageSize(52047593, this.alpha);
		if (this.hasBeta)
			i += CodedOutputStreamMicro.computeMessageSize(52047597, this.beta);
		this.cachedSize = i;
		return i;
	}
}
