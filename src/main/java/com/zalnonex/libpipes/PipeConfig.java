/*
 * Record with a name, a string list, three lists of f values (paths, tags, extras) and two flags;
 * bitField0 marks which of name, enabled and visible were set. It is filled in one of two ways.
 * PipeConfigParser calls the reading constructor, which loops over input tags until tag 0.
 * PipeConfigBuilder.buildPartial uses the builder constructor and then copies its own fields in.
 * The size from i() and the answer of h() are cached after their first call, and toBuilder copies
 * the record into a new PipeConfigBuilder.
 */
package com.zalnonex.libpipes;

import com.google.b.ab;
import com.google.b.f;
import com.google.b.i;
import com.google.b.j;
import com.google.b.l;
import com.google.b.o;
import com.google.b.p;
import com.google.b.t;
import com.google.b.u;
import com.google.b.v;
import com.google.b.z;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PipeConfig
	extends o
	implements PipeConfigOrBuilder
{

	/**
	 * Shared parser, used by PipeConfigBuilder.parseAndMerge and for each entry read by
	 * PipeConfigList.
	 */
	public static ab parser = new PipeConfigParser();
	boolean visible;
	List extras;
	boolean enabled;
	List paths;
	v strings;
	/**
	 * Presence bits: 1 for name, 2 for enabled, 4 for visible. The lists have no bit and count as
	 * present when they are non-empty.
	 */
	int bitField0;
	List tags;
	/**
	 * Holds -1 until h() first runs, then 1. h() returns false only when 0 is stored here.
	 */
	private byte memoizedIsInitialized;
	/**
	 * Holds -1 until i() computes the encoded size, then the cached result.
	 */
	private int memoizedSize;
	/**
	 * Holds either a String or an f; getName and getNameBytes each store back the form they
	 * return.
	 */
	Object name;
	/**
	 * Tags the reading constructor did not recognise, or the builder's l otherwise. They are
	 * written and counted after all known fields.
	 */
	final f unknownFields;
	private static final PipeConfig defaultInstance;

	PipeConfig(j input, byte marker)
	{
		this(input);
	}

	private PipeConfig(p builder)
	{
		super((byte)0);
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = builder.l;
	}

	PipeConfig(p builder, byte marker)
	{
		this(builder);
	}

	private PipeConfig()
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = f.b;
	}

	/**
	 * Reads tags until tag 0 or until input.a(tag, codedOutput) returns false. mutableBits records
	 * which repeated fields got a fresh list during this read. Without it, the first value of each
	 * field would be added to the shared empty default set by initFields.
	 */
	private PipeConfig(j input)
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		try
		{
			initFields();
			i output = f.h();
			l codedOutput = l.a(output, 4096);
			boolean done = false;
			int mutableBits = 0;
			try
			{
				while (!done)
				{
					int tag = input.a();
					switch (tag)
					{
					case 0:
						done = true;
						break;
					case 10:
						f nameBytes = input.d();
						// The name is kept as the raw f; getName converts it only when asked.
						this.bitField0 |= 1;
						this.name = nameBytes;
						break;
					case 18:
						f stringBytes = input.d();
						if ((mutableBits & 0x2) != 2)
						{
							this.strings = new u();
							mutableBits |= 2;
						}
						this.strings.a(stringBytes);
						break;
					case 26:
						if ((mutableBits & 0x4) != 4)
						{
							this.paths = new ArrayList();
							mutableBits |= 4;
						}
						this.paths.add(input.d());
						break;
					case 34:
						if ((mutableBits & 0x8) != 8)
						{
							this.tags = new ArrayList();
							mutableBits |= 8;
						}
						this.tags.add(input.d());
						break;
					case 40:
						// The presence bit is set before the value is read, so a read that fails
						// here still leaves enabled marked as present in the partial message.
						this.bitField0 |= 2;
						this.enabled = input.c();
						break;
					case 48:
						this.bitField0 |= 4;
						this.visible = input.c();
						break;
					case 58:
						if ((mutableBits & 0x40) != 64)
						{
							this.extras = new ArrayList();
							mutableBits |= 64;
						}
						this.extras.add(input.d());
						break;
					// Any other tag goes, with codedOutput, to input.a. Whatever reaches
					// codedOutput ends up in unknownFields.
					default:
						if (!input.a(tag, codedOutput)) {
							done = true;
						}
						break;
					}
				}
			}
			catch (Exception e)
			{
				// the parser calls do not necessarily declare the exceptions they throw
				if (e instanceof t)
				{
					((t)e).a = this;
					throw e;
				}
				// A plain I/O failure becomes a t that carries this partly filled message in its a
				// field, just as a t thrown directly does. This lets
				// PipeConfigBuilder.parseAndMerge still merge what was read.
				if (e instanceof IOException)
				{
					t wrapped = new t(e.getMessage());
					wrapped.a = this;
					throw wrapped;
				}
				throw e;
			}
			finally
			{
				// Runs whether parsing finished or failed. Lists created during the read are
				// wrapped unmodifiable and strings is replaced by its b() result, so a partial
				// message attached to an exception holds the same forms as a complete one.
				if ((mutableBits & 0x2) == 2) {
					this.strings = this.strings.b();
				}
				if ((mutableBits & 0x4) == 4) {
					this.paths = Collections.unmodifiableList(this.paths);
				}
				if ((mutableBits & 0x8) == 8) {
					this.tags = Collections.unmodifiableList(this.tags);
				}
				if ((mutableBits & 0x40) == 64) {
					this.extras = Collections.unmodifiableList(this.extras);
				}
				try
				{
					codedOutput.a();
				}
				catch (Exception e)
				{
					// only I/O failures of the flush are ignored
					if (!(e instanceof IOException)) {
						throw e;
					}
				}
				finally
				{
					// Assigned in an inner finally so unknownFields is set even when flushing
					// codedOutput throws.
					this.unknownFields = output.a();
				}
			}
		}
		catch (Throwable e)
		{
			// The constructor declares no checked exceptions, so every failure leaves through
			// sneakyThrow unchanged.
			throw sneakyThrow(e);
		}
	}

	public static PipeConfig getDefaultInstance()
	{
		return defaultInstance;
	}

	/**
	 * Converts a String name with f.a and stores the result back in name, so i() and a(l) reuse
	 * the same f.
	 */
	private f getNameBytes()
	{
		Object value = this.name;
		if ((value instanceof String))
		{
			f bytes = f.a((String)value);
			this.name = bytes;
			return bytes;
		}
		return (f)value;
	}

	/**
	 * Empty name, u.a for strings, shared empty lists and both flags false. It runs at the start
	 * of parsing and for the default instance.
	 */
	private void initFields()
	{
		this.name = "";
		this.strings = u.a;
		this.paths = Collections.emptyList();
		this.tags = Collections.emptyList();
		this.enabled = false;
		this.visible = false;
		this.extras = Collections.emptyList();
	}

	public static PipeConfigBuilder newBuilder()
	{
		return new PipeConfigBuilder();
	}

	public final String getString(int index)
	{
		return (String)this.strings.get(index);
	}

	/**
	 * Calls i() first, which fills the size cache. It then passes to output, with numbers 1 to 7,
	 * the name, each string, path and tag, enabled, visible and each extra, skipping the name and
	 * flags whose bit is clear, and ends with unknownFields.
	 */
	public final void a(l output)
		throws IOException
	{
		i();
		if ((0x1 & this.bitField0) == 1) {
			output.a(1, getNameBytes());
		}
		for (int i = 0; i < this.strings.size(); i++) {
			output.a(2, this.strings.a(i));
		}
		for (int i = 0; i < this.paths.size(); i++) {
			output.a(3, (f)this.paths.get(i));
		}
		for (int i = 0; i < this.tags.size(); i++) {
			output.a(4, (f)this.tags.get(i));
		}
		if ((0x2 & this.bitField0) == 2) {
			output.a(5, this.enabled);
		}
		if ((0x4 & this.bitField0) == 4) {
			output.a(6, this.visible);
		}
		for (int i = 0; i < this.extras.size(); i++) {
			output.a(7, (f)this.extras.get(i));
		}
		output.c(this.unknownFields);
	}

	public final f getExtra(int index)
	{
		return (f)this.extras.get(index);
	}

	/**
	 * A stored f is decoded with e(). The String replaces name only when bytes.f() returns true;
	 * otherwise the next call decodes again.
	 */
	public final String getName()
	{
		Object value = this.name;
		String str;
		if ((value instanceof String))
		{
			str = (String)value;
			return str;
		}
		f bytes = (f)value;
		str = bytes.e();
		if (bytes.f()) {
			this.name = str;
		}
		return str;
	}

	public final int getStringsCount()
	{
		return this.strings.size();
	}

	public final boolean hasEnabled()
	{
		return (0x2 & this.bitField0) == 2;
	}

	public final boolean hasVisible()
	{
		return (0x4 & this.bitField0) == 4;
	}

	public final int getExtrasCount()
	{
		return this.extras.size();
	}

	public final PipeConfigBuilder toBuilder()
	{
		return newBuilder().mergeFrom(this);
	}

	public final boolean h()
	{
		byte state = this.memoizedIsInitialized;
		if (state != 1)
		{
			if (state == 0) {
				return false;
			}
			this.memoizedIsInitialized = 1;
		}
		return true;
	}

	/**
	 * Returns the cached value when memoizedSize is not -1. Otherwise each repeated element adds
	 * its l.b size plus 1; for example, three paths of sizes 4, 5 and 6 add 15 + 3 = 18. The name
	 * and the two flags count only when their bit is set, and unknownFields.a() is added last.
	 */
	public final int i()
	{
		int dataSize = 0;
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		if ((0x1 & this.bitField0) == 1) {
			size += l.b(1, getNameBytes());
		}
		dataSize = 0;
		for (int k = 0; k < this.strings.size(); k++) {
			dataSize += l.b(this.strings.a(k));
		}
		size = size + dataSize + 1 * this.strings.size();
		dataSize = 0;
		for (int k = 0; k < this.paths.size(); k++) {
			dataSize += l.b((f)this.paths.get(k));
		}
		size = size + dataSize + 1 * this.paths.size();
		dataSize = 0;
		for (int k = 0; k < this.tags.size(); k++) {
			dataSize += l.b((f)this.tags.get(k));
		}
		size = size + dataSize + 1 * this.tags.size();
		if ((0x2 & this.bitField0) == 2) {
			size += 1 + l.c(5);
		}
		if ((0x4 & this.bitField0) == 4) {
			size += 1 + l.c(6);
		}
		dataSize = 0;
		for (int k = 0; k < this.extras.size(); k++) {
			dataSize += l.b((f)this.extras.get(k));
		}
		size = size + dataSize + 1 * this.extras.size() + this.unknownFields.a();
		this.memoizedSize = size;
		return size;
	}

	public final z k()
	{
		return toBuilder();
	}

	protected final Object writeReplace()
	{
		return super.writeReplace();
	}

	// Rethrows checked exceptions without declaring them.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

	/**
	 * The default instance has bitField0 0 and all fields empty; PipeConfigBuilder.mergeFrom
	 * returns at once when handed it.
	 */
	static
	{
		defaultInstance = new PipeConfig();
		defaultInstance.initFields();
	}
}
