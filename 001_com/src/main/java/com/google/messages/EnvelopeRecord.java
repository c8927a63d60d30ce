/*
 * Holds six optional nested messages of different types under large field numbers, and reads and
 * writes them in the protobuf-micro wire format. mergeFrom maps each tag to its field and sets the
 * matching has-flag. writeTo and getSerializedSize emit flagged fields in ascending field number,
 * and the computed size is kept in cachedSize for getCachedSize.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class EnvelopeRecord extends MessageMicro {
	private Page2 alpha;
	private Document3 beta;
	private Document2 gamma;
	private Card delta;
	private ContentBlock epsilon;
	private DetailedRecord zeta;
	private int cachedSize = -1;
	private boolean hasAlpha;
	private boolean hasBeta;
	private boolean hasGamma;
	private boolean hasDelta;
	private boolean hasEpsilon;
	private boolean hasZeta;

	public EnvelopeRecord() {
		this.alpha = null;
		this.beta = null;
		this.gamma = null;
		this.delta = null;
		this.epsilon = null;
		this.zeta = null;
	}

	@Override
	public final MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
		// Each case value is the field number used in writeTo times 8 plus 2, the length-delimited
		// wire type; for example 50630979 × 8 + 2 = 405047834.
		while (true) {
			int fieldTag = input.readTag();
			switch (fieldTag) {
			// Tags for any other field number are skipped and not kept.
			default:
				if (!input.skipField(fieldTag))
					return this;
				break;
			case 0:
				return this;
			case 405047834:
				Page2 page = new Page2();
				input.readMessage(page);
				if (page == null)
					throw new NullPointerException();
				this.hasAlpha = true;
				this.alpha = page;
				break;
			// Each case creates a fresh message and replaces any earlier value for that field, so
			// if a tag appears twice the last one is kept.
			case 405941050:
				Document3 document3 = new Document3();
				input.readMessage(document3);
				if (document3 == null)
					throw new NullPointerException();
				this.hasBeta = true;
				this.beta = document3;
				break;
			case 406354442:
				Document2 document2 = new Document2();
				input.readMessage(document2);
				if (document2 == null)
					throw new NullPointerException();
				this.hasGamma = true;
				this.gamma = document2;
				break;
			case 482988378:
				Card card = new Card();
				input.readMessage(card);
				if (card == null)
					throw new NullPointerException();
				this.hasDelta = true;
				this.delta = card;
				break;
			case 482988570:
				ContentBlock contentBlock = new ContentBlock();
				input.readMessage(contentBlock);
				if (contentBlock == null)
					throw new NullPointerException();
				this.hasEpsilon = true;
				this.epsilon = contentBlock;
				break;
			case 482989002:
				DetailedRecord detailedRecord = new DetailedRecord();
				input.readMessage(detailedRecord);
				if (detailedRecord == null)
					throw new NullPointerException();
				this.hasZeta = true;
				this.zeta = detailedRecord;
			}
		}
	}

	/**
	 * These field numbers must stay in step with the case labels in mergeFrom; changing only one
	 * side would leave a written field unreadable.
	 */
	@Override
	public final void writeTo(CodedOutputStreamMicro output) throws IOException {
		if (this.hasAlpha)
			output.writeMessage(50630979, this.alpha);
		if (this.hasBeta)
			output.writeMessage(50742631, this.beta);
		if (this.hasGamma)
			output.writeMessage(50794305, this.gamma);
		if (this.hasDelta)
			output.writeMessage(60373547, this.delta);
		if (this.hasEpsilon)
			output.writeMessage(60373571, this.epsilon);
		if (this.hasZeta)
			output.writeMessage(60373625, this.zeta);
	}

	@Override
	public final int getCachedSize() {
		if (this.cachedSize < 0)
			getSerializedSize();
		return this.cachedSize;
	}

	@Override
	public final int getSerializedSize() {
		// Every tag here is a 5-byte varint, since 405047834 and the others lie between 2^28 and
		// 2^35, so each flagged field costs 5 tag bytes plus its length prefix and body.
		int i = 0;
		if (this.hasAlpha)
			i = 0 + CodedOutputStreamMicro.computeMessageSize(50630979, this.alpha);
		if (this.hasBeta)
			i += CodedOutputStreamMicro.computeMessageSize(50742631, this.beta);
		if (this.hasGamma)
			i += CodedOutputStreamMicro.computeMessageSize(50794305, this.gamma);
		if (this.hasDelta)
			i += CodedOutputStreamMicro.computeMessageSize(60373547, this.delta);
		if (this.hasEpsilon)
			i += CodedOutputStreamMicro.computeMessageSize(60373571, this.epsilon);
		if (this.hasZeta)
			i += CodedOutputStreamMicro.computeMessageSize(60373625, this.zeta);
		this.cachedSize = i;
		return i;
	}
}
