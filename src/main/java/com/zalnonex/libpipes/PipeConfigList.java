/*
 * Message holding a list of PipeConfig entries plus any unrecognised input. The reading
 * constructor is reached through PipeConfigListParser and parseFrom. It reads tags until tag 0 and
 * hands each tag-10 entry to PipeConfig.parser, so PipeConfig's own reading constructor builds
 * each entry. PipeConfigListBuilder creates instances through the builder constructor and then
 * sets configs. The results of i() and h() are cached after their first call.
 */
package com.zalnonex.libpipes;

import com.google.b.ab;
import com.google.b.f;
import com.google.b.i;
import com.google.b.j;
import com.google.b.l;
import com.google.b.n;
import com.google.b.o;
import com.google.b.p;
import com.google.b.t;
import com.google.b.y;
import com.google.b.z;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PipeConfigList
	extends o
	implements PipeConfigListOrBuilder
{

	public static ab parser = new PipeConfigListParser();
	private static final PipeConfigList defaultInstance;
	/**
	 * Unmodifiable after reading, or the frozen list shared with the builder that made this
	 * message.
	 */
	List configs;
	private byte memoizedIsInitialized;
	private int memoizedSize;
	final f unknownFields;

	/**
	 * Default instance with no entries; PipeConfigListBuilder.mergeFrom returns at once when
	 * handed it.
	 */
	static
	{
		defaultInstance = new PipeConfigList();
		defaultInstance.configs = Collections.emptyList();
	}

	private PipeConfigList()
	{
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = f.b;
	}

	/**
	 * Bit 1 of mutableBits shows that configs was replaced by a fresh ArrayList. Without this
	 * check, the first entry would be added to the shared empty list.
	 */
	private PipeConfigList(j input, n extensionRegistry)
	{
		try
		{
			int mutableBits = 0;
			this.memoizedIsInitialized = -1;
			this.memoizedSize = -1;
			this.configs = Collections.emptyList();
			i output = f.h();
			l codedOutput = l.a(output, 4096);
			boolean done = false;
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
						if ((mutableBits & 0x1) != 1)
						{
							this.configs = new ArrayList();
							mutableBits |= 1;
						}
						this.configs.add(input.a(PipeConfig.parser, extensionRegistry));
						break;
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
				// A plain I/O failure becomes a t that carries this partly read list, as a thrown
				// t already does. This lets PipeConfigListBuilder.parseAndMerge merge the entries
				// read so far.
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
				// Runs after success and failure alike, so configs is unmodifiable even in a
				// partly read list.
				if ((mutableBits & 0x1) == 1) {
					this.configs = Collections.unmodifiableList(this.configs);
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
					this.unknownFields = output.a();
				}
			}
		}
		catch (Throwable e)
		{
			throw sneakyThrow(e);
		}
	}

	PipeConfigList(j input, n extensionRegistry, byte marker)
	{
		this(input, extensionRegistry);
	}

	private PipeConfigList(p builder)
	{
		super((byte)0);
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = builder.l;
	}

	PipeConfigList(p builder, byte marker)
	{
		this(builder);
	}

	public static PipeConfigList getDefaultInstance()
	{
		return defaultInstance;
	}

	/**
	 * Reads one whole list from the stream through parser; failures arrive as t.
	 */
	public static PipeConfigList parseFrom(InputStream stream)
		throws t
	{
		return (PipeConfigList)parser.a(stream);
	}

	public static PipeConfigListBuilder newBuilder()
	{
		return new PipeConfigListBuilder();
	}

	public final PipeConfig getConfig(int index)
	{
		return (PipeConfig)this.configs.get(index);
	}

	/**
	 * Calls i() first to fill the size cache, then passes each entry with number 1 and finally
	 * unknownFields to output.
	 */
	public final void a(l output)
		throws IOException
	{
		i();
		for (int i = 0; i < this.configs.size(); i++) {
			output.a(1, (y)this.configs.get(i));
		}
		output.c(this.unknownFields);
	}

	/**
	 * Stores 1 in place of -1 on the first call; returns false only when 0 is stored.
	 */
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
	 * Sums l.b(1, entry) over all entries, adds unknownFields.a() and caches the total. Later
	 * calls return the cache without looking at configs again.
	 */
	public final int i()
	{
		int size = this.memoizedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		for (int k = 0; k < this.configs.size(); k++) {
			size += l.b(1, (y)this.configs.get(k));
		}
		size += this.unknownFields.a();
		this.memoizedSize = size;
		return size;
	}

	public final z k()
	{
		return newBuilder().mergeFrom(this);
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
}
