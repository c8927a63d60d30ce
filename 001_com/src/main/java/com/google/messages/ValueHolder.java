/*
 * Wraps one optional Group2 message under field 60572968 and reads and writes it in the
 * protobuf-micro wire format; writeTo and getSerializedSize skip it unless mergeFrom set hasValue.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class ValueHolder extends MessageMicro {
	private Group2 value;
	private int cachedSize = -1;
	private boolean hasValue;

	public ValueHolder() {
		this.value = null;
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
			// 484583746 is 60572968 × 8 + 2, the tag for this field as a length-delimited message.
			case 484583746:
				Group2 group = new Group2();
				input.readMessage(group);
				if (group == null)
					throw new NullPointerException();
				this.hasValue = true;
				this.value = group;
			}
		}
	}

	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasValue)
			output.writeMessage(60572968, this.value);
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
		// When hasValue is false the size is 0, so getCachedSize returns 0 for an empty holder.
		if (this.hasValue)
			i = 0 + CodedOutputStreamMicro.computeMessageSize(60572968, this.value);
		this.cachedSize = i;
		return i;
	}
}
