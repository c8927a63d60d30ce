/*
 * Wraps one optional RouteDetails held in settings: a(b) keeps the last one built for tag
 * 404623026, and a(out) and f() pass it under 50577878 when hasSettings is true.
 */
package com.google.messages;

import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.b;
import com.google.protobuf.micro.c;

import java.io.IOException;

public final class SettingsWrapper extends c {
	
	private boolean hasSettings;
	private RouteDetails settings = null;
	private int cachedSize = -1;
	
	@Override
	public final c a( b in ) {
		while (true) {
			int tag = in.a();
			switch (tag) {
				case 0:
					return this;
				// 404623026 equals 50577878 × 8 + 2, the number used on the writing side.
				case 404623026:
					RouteDetails localRouteDetails = new RouteDetails();
					in.a( localRouteDetails );
					if (localRouteDetails == null) {
						throw new NullPointerException();
					}
					this.hasSettings = true;
					this.settings = localRouteDetails;
					continue;
			}
			if (!in.b( tag ))
				return this;
		}
	}
	
	@Override
	public final void a( CodedOutputStreamMicro out ) throws IOException {
		if (this.hasSettings)
			out.a( 50577878, this.settings );
	}
	
	/**
	 * e() calls f() only while cachedSize is negative and otherwise returns the stored value.
	 */
	@Override
	public final int e() {
		if (this.cachedSize < 0) {
			f();
		}
		return this.cachedSize;
	}
	
	@Override
	public final int f() {
		int size = 0;
		if (this.hasSettings) {
			size += CodedOutputStreamMicro.b( 50577878, this.settings );
		}
		this.cachedSize = size;
		return size;
	}
}
