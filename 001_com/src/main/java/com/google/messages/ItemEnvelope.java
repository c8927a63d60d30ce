/*
 * Holds an optional RouteDetails header and an optional ItemDetails body under fields 50577878 and
 * 53330184, and converts them to and from protobuf micro wire form, with e() caching the size that
 * f() computes.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class ItemEnvelope extends c {
	
	/**
	 * optional RouteDetails header
	 */
	private RouteDetails header;
	private boolean hasHeader;

	/**
	 * optional ItemDetails body
	 */
	private ItemDetails body;
	private boolean hasBody;

	/**
	 * memoized serialized size
	 */
	private int cachedSize;

	public ItemEnvelope() {
		header = null;
		body = null;
		cachedSize = -1;
	}

	@Override
	public final c a(b b1) {
		do {

			int i = b1.a();
			switch (i) {
			default:
				if (b1.b(i))
					continue;
				// fall through

			case 0:
				return this;

			// Key 404623026 is field 50577878 with wire type 2 (50577878 * 8 + 2); 426641474 below
			// is field 53330184, built the same way.
			case 404623026: {
				RouteDetails routeDetails = new RouteDetails();
				b1.a(routeDetails);
				if (routeDetails == null)
					throw new NullPointerException();
				hasHeader = true;
				header = routeDetails;
				// break leaves only the switch; the enclosing do-while then reads the next key,
				// just as continue does in the other cases.
				break;
			}
			case 426641474: {
				ItemDetails itemDetails = new ItemDetails();
				b1.a(itemDetails);
				if (itemDetails == null)
					throw new NullPointerException();
				hasBody = true;
				// A second body key replaces the earlier ItemDetails instead of merging into it.
				body = itemDetails;
				break;
			}

			}
		} while (true);
	}

	@Override
	public final void a(CodedOutputStreamMicro outputStream)
			throws IOException {
		if (hasHeader) {
			outputStream.a(50577878, header);
		}
		if (hasBody) {
			outputStream.a(53330184, body);
		}
	}

	@Override
	public final int e() {
		if (cachedSize < 0) {
			f();
		}
		return cachedSize;
	}

	@Override
	public final int f() {
		int size = 0;
		if (hasHeader) {
			size += CodedOutputStreamMicro.b(50577878, header);
		}
		if (hasBody) {
			size += CodedOutputStreamMicro.b(53330184, body);
		}
		cachedSize = size;
		return size;
	}

}
