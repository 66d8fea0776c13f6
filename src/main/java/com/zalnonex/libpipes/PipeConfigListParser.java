/*
 * Creates each PipeConfigList by passing the input and extension registry to its reading
 * constructor.
 */
package com.zalnonex.libpipes;

import com.google.b.c;
import com.google.b.j;
import com.google.b.n;

final class PipeConfigListParser
	extends c
{

	public final Object a(j input, n extensionRegistry)
	{
		return new PipeConfigList(input, extensionRegistry, (byte)0);
	}
}
