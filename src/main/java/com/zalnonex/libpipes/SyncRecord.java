/*
 * Holds a payload string and a version number, each with a presence bit, and reads and writes them
 * as tagged fields. a writes fields 1 and 2 when set, i computes the encoded size and caches it,
 * and the stream constructor reads tags until 0, passing unrecognised tags to the unknown-field
 * collector. payload holds either a String or an f; each getter converts it on demand and caches
 * the converted form. SyncRecordBuilder fills payload, version and bitField0 after the builder
 * constructor runs, and SyncRecordParser reaches the stream constructor.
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
import com.google.b.z;
import java.io.IOException;

public final class SyncRecord extends o implements SyncRecordOrBuilder {
	public static ab PARSER = new SyncRecordParser();
	private static final SyncRecord DEFAULT_INSTANCE;
	/**
	 * -1 means not yet checked, 1 true, 0 false.
	 */
	private byte memoizedIsInitialized;
	/**
	 * -1 until i first computes the encoded size; later calls reuse the stored value.
	 */
	private int memoizedSerializedSize;
	final f unknownFields;
	/**
	 * Bit 1 marks payload as set, bit 2 version.
	 */
	int bitField0;
	Object payload;
	int version;

	public static SyncRecord getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Converts a String payload to f once and stores the f, so later writes and size checks reuse
	 * it.
	 */
	private com.google.b.f getPayloadBytes() {
		com.google.b.f b;
		Object ref = this.payload;
		if (ref instanceof String) {
			b = f.a((String) ref);
			this.payload = b;
			return b;
		}
		b = (com.google.b.f) ref;
		return b;
	}

	private void initFields() {
		this.payload = "";
		this.version = 0;
	}

	public static SyncRecordBuilder newBuilder() {
		return new SyncRecordBuilder();
	}

	@Override
	public final void a(l output) throws IOException {
		// Calling i first ensures memoizedSerializedSize is computed before any field is written.
		i();
		if ((this.bitField0 & 1) == 1) {
			output.a(1, getPayloadBytes());
		}
		if ((this.bitField0 & 2) == 2) {
			output.a(2, this.version);
		}
		output.c(this.unknownFields);
	}

	public final boolean hasPayload() {
		return (this.bitField0 & 1) == 1;
	}

	public final int getVersion() {
		return this.version;
	}

	public final String getPayload() {
		Object ref = this.payload;
		if (ref instanceof String) {
			return (String) ref;
		}
		f bs = (f) ref;
		String s = bs.e();
		// The String is cached in payload only when bs.f() is true; otherwise each call converts
		// again.
		if (bs.f()) {
			this.payload = s;
		}
		return s;
	}

	@Override
	public final boolean h() {
		byte isInitialized = this.memoizedIsInitialized;
		if (isInitialized == (byte) 1) {
			return true;
		}
		if (isInitialized == (byte) 0) {
			return false;
		}
		// The first call stores 1, so every later call returns true from the cache.
		this.memoizedIsInitialized = (byte) 1;
		return true;
	}

	@Override
	public final int i() {
		int size = this.memoizedSerializedSize;
		if (size != -1) {
			return size;
		}
		size = 0;
		// Example: with only version set, size is l.c(2, version) plus the length of the unknown
		// fields.
		if ((this.bitField0 & 1) == 1) {
			size = 0 + l.b(1, getPayloadBytes());
		}
		if ((this.bitField0 & 2) == 2) {
			size += l.c(2, this.version);
		}
		size += this.unknownFields.a();
		this.memoizedSerializedSize = size;
		return size;
	}

	@Override
	public final z k() {
		return newBuilder().mergeFrom(this);
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	static {
		// The default instance has the initFields values and no presence bits, so hasPayload is
		// false while getPayload returns the empty string.
		DEFAULT_INSTANCE = new SyncRecord();
		DEFAULT_INSTANCE.initFields();
	}

	private SyncRecord() {
		this.memoizedIsInitialized = (byte) -1;
		this.memoizedSerializedSize = -1;
		this.unknownFields = f.b;
	}

	private SyncRecord(j input) {
		this.memoizedIsInitialized = (byte) -1;
		this.memoizedSerializedSize = -1;
		// Fields start at their defaults, so tags absent from the input leave them there.
		initFields();
		i unknownFields_ = f.h();
		l output = l.a(unknownFields_, 4096);
		try {
			boolean done = false;
			while (!done) {
				int tag = input.a();
				// Tag 0 ends the input. 10 reads the payload as an f, left unconverted until
				// getPayload, and 16 reads the version. Any other tag goes to input.a, and a false
				// result from it also ends the loop.
				switch (tag) {
					case 0:
						done = true;
						break;
					case 10: {
						f bs = input.d();
						this.bitField0 |= 1;
						this.payload = bs;
						break;
					}
					case 16:
						this.bitField0 |= 2;
						this.version = input.e();
						break;
					default:
						if (!input.a(tag, output)) {
							done = true;
							break;
						}
						break;
				}
			}
		} catch (Throwable e) {
			// attach the partially parsed message to the parse error
			if (e instanceof t) {
				((t) e).a = this;
			} else if (e instanceof IOException) {
				t wrapped = new t(e.getMessage());
				wrapped.a = this;
				e = wrapped;
			}
			throw rethrowUnchecked(e);
		} finally {
			// The collector is flushed and unknownFields assigned even on failure; an IOException
			// from the flush is ignored.
			try {
				output.a();
			} catch (Throwable e) {
				if (!(e instanceof IOException)) {
					throw rethrowUnchecked(e);
				}
			} finally {
				this.unknownFields = unknownFields_.a();
			}
		}
	}

	SyncRecord(j input, byte unused) {
		this(input);
	}

	private SyncRecord(p builder) {
		super((byte) 0);
		this.memoizedIsInitialized = (byte) -1;
		this.memoizedSerializedSize = -1;
		// Only unknownFields comes from the builder here; SyncRecordBuilder.buildPartialView2
		// assigns payload, version and bitField0 afterwards.
		this.unknownFields = builder.l;
	}

	SyncRecord(p builder, byte unused) {
		this(builder);
	}

	/** Throws a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
		// The cast to T is unchecked, so error leaves as it is; the return type exists only so
		// callers can write throw.
		throw (T) error;
	}
}
