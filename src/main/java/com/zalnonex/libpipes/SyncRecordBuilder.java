/*
 * Collects a payload and a version for a SyncRecord, tracking which were set in bitField0 bits 1
 * and 2. buildPartialView2 copies both one-to-one into a new record. mergeFrom takes the set
 * fields of an existing record or of one parsed from input, and build adds the record's h() check.
 */
package com.zalnonex.libpipes;

import com.google.b.ai;
import com.google.b.b;
import com.google.b.j;
import com.google.b.n;
import com.google.b.p;
import com.google.b.t;
import com.google.b.y;

public final class SyncRecordBuilder extends p implements SyncRecordOrBuilder {
	int bitField0;
	/**
	 * Holds a String, or after merging a parsed record that record's f, passed on as it is.
	 */
	Object payload = "";

	SyncRecordBuilder() {
	}

	public final SyncRecordBuilder setPayload(String value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.bitField0 |= 1;
		this.payload = value;
		return this;
	}

	public final SyncRecordBuilder setVersion(int value) {
		this.bitField0 |= 2;
		this.version = value;
		return this;
	}

	private int version;

	/**
	 * On a t failure, the partially parsed record attached to the exception is merged in the
	 * finally block before the error is rethrown.
	 */
	private SyncRecordBuilder mergeFrom(j input, n extensionRegistry) {
		SyncRecord parsed = null;
		try {
			parsed = (SyncRecord) SyncRecord.PARSER.a(input, extensionRegistry);
		} catch (Throwable e) {
			if (e instanceof t) {
				parsed = (SyncRecord) ((t) e).a;
			}
			throw rethrowUnchecked(e);
		} finally {
			if (parsed != null) {
				mergeFrom(parsed);
			}
		}
		return this;
	}

	/**
	 * Returns a fresh builder seeded with this one's values; b, c and clone all use it.
	 */
	private SyncRecordBuilder buildPartial() {
		return new SyncRecordBuilder().mergeFrom(buildPartialView2());
	}

	public final SyncRecord build() {
		SyncRecord result = buildPartialView2();
		if (!result.h()) {
			throw new ai();
		}
		return result;
	}

	public final SyncRecordBuilder mergeFrom(SyncRecord other) {
		// Only fields present in other are copied, and the default instance is skipped entirely.
		if (other != SyncRecord.getDefaultInstance()) {
			if (other.hasPayload()) {
				this.bitField0 |= 1;
				this.payload = other.payload;
			}
			if ((other.bitField0 & 2) == 2) {
				setVersion(other.version);
			}
			this.l = this.l.a(other.unknownFields);
		}
		return this;
	}

	@Override
	public final p b() {
		return buildPartial();
	}

	@Override
	public final b c() {
		return buildPartial();
	}

	@Override
	public final Object clone() {
		return buildPartial();
	}

	@Override
	public final b a(j input, n extensionRegistry) {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public final boolean h() {
		return true;
	}

	private SyncRecord buildPartialView2() {
		// Example: bitField0 = 2 (version only) keeps i = 2 and gives the record bitField0 = 2;
		// bitField0 = 1 gives 1, with version copied but unmarked.
		int i = 2;
		SyncRecord result = new SyncRecord(this, (byte) 0);
		int from_bitField0_ = this.bitField0;
		int to_bitField0_ = (from_bitField0_ & 1) == 1 ? 1 : 0;
		result.payload = this.payload;
		if ((from_bitField0_ & 2) != 2) {
			i = 0;
		}
		result.version = this.version;
		result.bitField0 = to_bitField0_ | i;
		return result;
	}

	@Override
	public final y d() {
		return buildPartialView2();
	}

	@Override
	public final y f() {
		return build();
	}

	/** Throws a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
		// The unchecked cast rethrows error unchanged without a throws clause.
		throw (T) error;
	}
}
