/*
 * Creates each SyncRecord from input through its package-visible stream constructor.
 */
package com.zalnonex.libpipes;

import com.google.b.c;
import com.google.b.j;
import com.google.b.n;

final class SyncRecordParser extends c {
	@Override
	public final Object a(j input, n extensionRegistry) {
		// extensionRegistry is not passed on; the byte only selects the constructor.
		return new SyncRecord(input, (byte) 0);
	}
}
