/*
 * Creates each PipeConfig through its reading constructor, passing only the input.
 */
package com.zalnonex.libpipes;

import com.google.b.c;
import com.google.b.j;
import com.google.b.n;

final class PipeConfigParser
	extends c
{

	public final Object a(j input, n extensionRegistry)
	{
		return new PipeConfig(input, (byte)0);
	}
}
