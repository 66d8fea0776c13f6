/*
 * Mutable builder that gathers a PipeConfig's fields through the add and set methods, mergeFrom or
 * parseAndMerge, and turns them into a PipeConfig in buildPartial. Its bitField0 mixes two kinds
 * of bits. Bits 1, 0x10 and 0x20 mark name, enabled and visible as set, while 2, 4, 8 and 0x40
 * mark strings, paths, tags or extras as a private copy this builder may change. Lists start
 * shared, as empty defaults or as lists taken from another message, and are copied on the first
 * local change.
 */
package com.zalnonex.libpipes;

import com.google.b.ai;
import com.google.b.b;
import com.google.b.f;
import com.google.b.j;
import com.google.b.n;
import com.google.b.p;
import com.google.b.t;
import com.google.b.u;
import com.google.b.v;
import com.google.b.y;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PipeConfigBuilder
	extends p
	implements PipeConfigOrBuilder
{
	private List paths;
	private List extras;
	private v strings;
	public List tags;
	private Object name;
	private int bitField0;
	private boolean visible;
	private boolean enabled;

	PipeConfigBuilder()
	{
		this.name = "";
		this.strings = u.a;
		this.paths = Collections.emptyList();
		this.tags = Collections.emptyList();
		this.extras = Collections.emptyList();
	}

	/**
	 * Parses with PipeConfig.parser and merges the result. On a t, the partly read message
	 * attached to it is merged in the finally block before the exception is rethrown, so fields
	 * read before the failure stay in the builder.
	 */
	private PipeConfigBuilder parseAndMerge(j input, n extensionRegistry)
	{
		PipeConfig parsed = null;
		try
		{
			try
			{
				parsed = (PipeConfig)PipeConfig.parser.a(input, extensionRegistry);
			}
			catch (Exception e)
			{
				// a parse failure still carries the partly read message
				if (e instanceof t) {
					parsed = (PipeConfig)((t)e).a;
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

	/**
	 * Copies by building a partial message and merging it into a new builder. Because buildPartial
	 * freezes the lists, both builders share them until either one changes its list.
	 */
	private PipeConfigBuilder cloneBuilder()
	{
		return new PipeConfigBuilder().mergeFrom(buildPartial());
	}

	/**
	 * Each private list is frozen and its copy bit cleared before the message takes it, so the
	 * next add on this builder copies first. Presence bits are renumbered from builder bits 0x1,
	 * 0x10 and 0x20 to message bits 1, 2 and 4; a builder with name and visible set (0x21) yields
	 * 5.
	 */
	private PipeConfig buildPartial()
	{
		PipeConfig result = new PipeConfig(this, (byte)0);
		int fromBits = this.bitField0;
		int toBits = 0;
		if ((fromBits & 0x1) == 1) {
			toBits = 1;
		}
		result.name = this.name;
		if ((this.bitField0 & 0x2) == 2)
		{
			this.strings = this.strings.b();
			this.bitField0 &= -3;
		}
		result.strings = this.strings;
		if ((this.bitField0 & 0x4) == 4)
		{
			this.paths = Collections.unmodifiableList(this.paths);
			this.bitField0 &= -5;
		}
		result.paths = this.paths;
		if ((this.bitField0 & 0x8) == 8)
		{
			this.tags = Collections.unmodifiableList(this.tags);
			this.bitField0 &= -9;
		}
		result.tags = this.tags;
		if ((fromBits & 0x10) == 16) {
			toBits |= 2;
		}
		result.enabled = this.enabled;
		if ((fromBits & 0x20) == 32) {
			toBits |= 4;
		}
		result.visible = this.visible;
		if ((this.bitField0 & 0x40) == 64)
		{
			this.extras = Collections.unmodifiableList(this.extras);
			this.bitField0 &= -65;
		}
		result.extras = this.extras;
		result.bitField0 = toBits;
		return result;
	}

	/**
	 * Same as buildPartial, but throws ai when the result's h() returns false.
	 */
	public final PipeConfig build()
	{
		PipeConfig result = buildPartial();
		if (!result.h()) {
			throw new ai();
		}
		return result;
	}

	/**
	 * Name and the flags are overwritten only when set in other; repeated fields are appended. An
	 * empty local list is replaced by other's own list with its copy bit cleared, so the next
	 * change copies it. A non-empty one is made private if needed and then extended.
	 */
	public final PipeConfigBuilder mergeFrom(PipeConfig other)
	{
		boolean hasName = true;
		if (other == PipeConfig.getDefaultInstance()) {
			return this;
		}
		if ((other.bitField0 & 0x1) != 1) {
			hasName = false;
		}
		if (hasName)
		{
			this.bitField0 |= 1;
			this.name = other.name;
		}
		if (!other.strings.isEmpty()) {
			if (this.strings.isEmpty())
			{
				this.strings = other.strings;
				this.bitField0 &= -3;
			}
			else
			{
				ensureStringsMutable();
				this.strings.addAll(other.strings);
			}
		}
		if (!other.paths.isEmpty()) {
			if (this.paths.isEmpty())
			{
				this.paths = other.paths;
				this.bitField0 &= -5;
			}
			else
			{
				ensurePathsMutable();
				this.paths.addAll(other.paths);
			}
		}
		if (!other.tags.isEmpty()) {
			if (this.tags.isEmpty())
			{
				this.tags = other.tags;
				this.bitField0 &= -9;
			}
			else
			{
				ensureTagsMutable();
				this.tags.addAll(other.tags);
			}
		}
		if (other.hasEnabled())
		{
			boolean enabled = other.enabled;
			this.bitField0 |= 16;
			this.enabled = enabled;
		}
		if (other.hasVisible())
		{
			boolean visible = other.visible;
			this.bitField0 |= 32;
			this.visible = visible;
		}
		if (!other.extras.isEmpty()) {
			if (this.extras.isEmpty())
			{
				this.extras = other.extras;
				this.bitField0 &= -65;
			}
			else
			{
				ensureExtrasMutable();
				this.extras.addAll(other.extras);
			}
		}
		// Unknown fields accumulate too, combined into l through l.a.
		this.l = this.l.a(other.unknownFields);
		return this;
	}

	/**
	 * Null is rejected before the list is made private, so a refused value leaves the builder
	 * unchanged. The other add methods follow the same order.
	 */
	public final PipeConfigBuilder addPaths(f value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensurePathsMutable();
		this.paths.add(value);
		return this;
	}

	public final PipeConfigBuilder addTags(f value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureTagsMutable();
		this.tags.add(value);
		return this;
	}

	/**
	 * Stores the String form and sets bit 1; buildPartial hands it to the message as is.
	 */
	public final PipeConfigBuilder setName(String value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0 |= 1;
		this.name = value;
		return this;
	}

	public final b a(j input, n extensionRegistry)
	{
		return parseAndMerge(input, extensionRegistry);
	}

	public final PipeConfigBuilder addExtras(f value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureExtrasMutable();
		this.extras.add(value);
		return this;
	}

	public final PipeConfigBuilder addStrings(String value)
	{
		if (value == null) {
			throw new NullPointerException();
		}
		ensureStringsMutable();
		this.strings.add(value);
		return this;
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
	 * The first change after the list was shared copies tags into a new ArrayList and sets bit 8,
	 * so later calls do nothing.
	 */
	public final void ensureTagsMutable()
	{
		if ((this.bitField0 & 0x8) != 8)
		{
			this.tags = new ArrayList(this.tags);
			this.bitField0 |= 8;
		}
	}

	public final y f()
	{
		return build();
	}

	/**
	 * Returns true without checks, so build() depends only on the message's own h().
	 */
	public final boolean h()
	{
		return true;
	}

	/**
	 * Same copy-on-first-change rule for strings under bit 2, building a new u from the current
	 * value.
	 */
	private void ensureStringsMutable()
	{
		if ((this.bitField0 & 0x2) != 2)
		{
			this.strings = new u(this.strings);
			this.bitField0 |= 2;
		}
	}

	private void ensurePathsMutable()
	{
		if ((this.bitField0 & 0x4) != 4)
		{
			this.paths = new ArrayList(this.paths);
			this.bitField0 |= 4;
		}
	}

	private void ensureExtrasMutable()
	{
		if ((this.bitField0 & 0x40) != 64)
		{
			this.extras = new ArrayList(this.extras);
			this.bitField0 |= 64;
		}
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}
}
