/*
 * Collects PipeConfig entries for a PipeConfigList, through mergeFrom or through parsing in
 * parseAndMerge, and produces the list in buildPartial or f(). Bit 1 of bitField0 means configs is
 * this builder's private ArrayList. Without that bit, the list is shared with the empty default,
 * another message or a built list, and is copied before the first append.
 */
package com.zalnonex.libpipes;

import com.google.b.ai;
import com.google.b.b;
import com.google.b.j;
import com.google.b.n;
import com.google.b.p;
import com.google.b.t;
import com.google.b.y;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PipeConfigListBuilder
	extends p
	implements PipeConfigListOrBuilder
{
	private List configs;
	private int bitField0;

	PipeConfigListBuilder()
	{
		this.configs = Collections.emptyList();
	}

	/**
	 * Merges whatever the parser read before rethrowing, even when parsing fails with a t.
	 */
	private PipeConfigListBuilder parseAndMerge(j input, n extensionRegistry)
	{
		PipeConfigList parsed = null;
		try
		{
			try
			{
				parsed = (PipeConfigList)PipeConfigList.parser.a(input, extensionRegistry);
			}
			catch (Exception e)
			{
				// a parse failure still carries the partly read message
				if (e instanceof t) {
					parsed = (PipeConfigList)((t)e).a;
				}
				throw e;
			}
			finally
			{
				if (parsed != null) {
					mergeFrom(parsed);
				}
			}
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
		return this;
	}

	private PipeConfigListBuilder cloneBuilder()
	{
		return new PipeConfigListBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Freezes configs and clears bit 1 with mask 0xFFFFFFFE, so the built list and this builder
	 * share one list until the next merge copies it.
	 */
	private PipeConfigList buildPartial()
	{
		PipeConfigList result = new PipeConfigList(this, (byte)0);
		if ((this.bitField0 & 0x1) == 1)
		{
			this.configs = Collections.unmodifiableList(this.configs);
			this.bitField0 &= 0xFFFFFFFE;
		}
		result.configs = this.configs;
		return result;
	}

	/**
	 * Entries are appended. An empty builder takes other's list as is, while a non-empty one
	 * copies into its own ArrayList once and then adds all of other's entries.
	 */
	public final PipeConfigListBuilder mergeFrom(PipeConfigList other)
	{
		if (other == PipeConfigList.getDefaultInstance()) {
			return this;
		}
		if (!other.configs.isEmpty()) {
			if (this.configs.isEmpty())
			{
				this.configs = other.configs;
				this.bitField0 &= 0xFFFFFFFE;
			}
			else
			{
				if ((this.bitField0 & 0x1) != 1)
				{
					this.configs = new ArrayList(this.configs);
					this.bitField0 |= 1;
				}
				this.configs.addAll(other.configs);
			}
		}
		this.l = this.l.a(other.unknownFields);
		return this;
	}

	public final b a(j input, n extensionRegistry)
	{
		return parseAndMerge(input, extensionRegistry);
	}

	public final p b()
	{
		return cloneBuilder();
	}

	public final b c()
	{
		return cloneBuilder();
	}

	public final Object clone()
	{
		return cloneBuilder();
	}

	public final y d()
	{
		return buildPartial();
	}

	/**
	 * Same as buildPartial plus a check: throws ai when the result's h() returns false.
	 */
	public final y f()
	{
		PipeConfigList result = buildPartial();
		if (!result.h()) {
			throw new ai();
		}
		return result;
	}

	public final boolean h()
	{
		return true;
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
