/*
 * Creates each PuzzleProgress straight from input through its package-visible stream constructor.
 */
package com.zalnonex.libpipes;

import com.google.b.c;
import com.google.b.j;
import com.google.b.n;

final class ProgressParser extends c {
	@Override
	public final Object a(j input, n extensionRegistry) throws com.google.b.t {
		// The byte argument only selects that constructor.
		return new PuzzleProgress(input, extensionRegistry, (byte)0);
	}
}
