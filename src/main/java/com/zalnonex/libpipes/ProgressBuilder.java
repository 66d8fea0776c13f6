/*
 * Accumulates the fields of a PuzzleProgress. Each setter stores a value and raises a presence bit
 * in bitField0. mergeFrom copies the set fields of another PuzzleProgress, or of one parsed from
 * input, and buildPartial copies everything into a new PuzzleProgress with each presence bit
 * shifted down one place. Bit 1 of bitField0 is not a presence bit; it records that levels is an
 * ArrayList owned by this builder that it may add to. build adds an h() check on the result, and
 * b, c and clone return a separate builder seeded from buildPartial.
 */
package com.zalnonex.libpipes;

import com.zalnonex.game.message.Items;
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

public final class ProgressBuilder extends p implements ProgressOrBuilder {
	public final ProgressBuilder setStreakCount(int value) {
		this.bitField0 |= 2;
		this.streakCount = value;
		return this;
	}

	/**
	 * Bit 1 means levels is an owned mutable copy. Bits 2 through 1024 mark streakCount,
	 * longestStreak, mirrored, seed, unused, bridge, twoCorners, startPosition, endPosition and
	 * rotateEnds as set, in that order.
	 */
	int bitField0;
	/**
	 * Starts as the shared empty list and is replaced by a copy before the first add, so lists
	 * taken in by mergeFrom or frozen by buildPartial are never added to.
	 */
	List levels = Collections.emptyList();

	public final ProgressBuilder setLongestStreak(int value) {
		this.bitField0 |= 4;
		this.longestStreak = value;
		return this;
	}

	int streakCount;

	final void clearDay() {
		this.levels = Collections.emptyList();
		// -2 clears only bit 1, so the next addDay copies again instead of adding to the shared
		// empty list.
		this.bitField0 &= -2;
	}

	final void addDay(SyncRecord value) {
		ensureLevelsMutable();
		this.levels.add(value);
	}

	final void ensureLevelsMutable() {
		// Copies levels once; while bit 1 is set the list is already owned here and is added to in
		// place.
		if ((this.bitField0 & 1) != 1) {
			this.levels = new ArrayList<>(this.levels);
			this.bitField0 |= 1;
		}
	}

	int longestStreak;
	boolean mirrored;
	int seed;
	boolean unused;
	int bridge;
	int twoCorners;
	Items startPosition = Items.getDefaultInstance();
	Items endPosition = Items.getDefaultInstance();
	private int rotateEnds;

	ProgressBuilder() {
	}

	/**
	 * Parses a whole PuzzleProgress and merges it in. On a t failure, the partial message carried
	 * by the exception is still merged by the finally block before the error propagates.
	 */
	private ProgressBuilder mergeFrom(j input, n extensionRegistry) {
		PuzzleProgress parsed = null;
		try {
			parsed = (PuzzleProgress) PuzzleProgress.parser.a(input, extensionRegistry);
		} catch (Throwable e) {
			if (e instanceof t) {
				parsed = (PuzzleProgress) ((t) e).a;
			}
			// Rethrown unchanged, checked exceptions included, after the finally block has merged
			// any partial result.
			throw rethrowUnchecked(e);
		} finally {
			if (parsed != null) {
				mergeFrom(parsed);
			}
		}
		return this;
	}

	private ProgressBuilder copyBuilder() {
		// buildPartial also freezes levels, so the copy and this builder share a list that neither
		// adds to without copying first.
		return new ProgressBuilder().mergeFrom(buildPartial());
	}

	public final ProgressBuilder setCurrentStreakTime(Items value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.startPosition = value;
		this.bitField0 |= 256;
		return this;
	}

	public final ProgressBuilder mergeFrom(PuzzleProgress other) {
		// Merging the default instance changes nothing, not even unknown fields.
		if (other != PuzzleProgress.getDefaultInstance()) {
			if (!other.levels.isEmpty()) {
				// An empty list here can share other's list, and clearing bit 1 forces a copy
				// before any later add; otherwise other's entries are appended after the existing
				// ones.
				if (this.levels.isEmpty()) {
					this.levels = other.levels;
					this.bitField0 &= -2;
				} else {
					ensureLevelsMutable();
					this.levels.addAll(other.levels);
				}
			}
			// Scalars are overwritten only when present in other, and they go through the setters
			// so their presence bits are raised too.
			if (other.hasRows()) {
				setStreakCount(other.rows);
			}
			if (other.hasColumns()) {
				setLongestStreak(other.columns);
			}
			if (other.hasMirrored()) {
				setSolvedFlag(other.mirrored);
			}
			if (other.hasSeed()) {
				setDayOffset(other.seed);
			}
			if (other.hasUnused()) {
				setCheckedFlag(other.unused);
			}
			if (other.hasBridge()) {
				setSlotIndex(other.bridge);
			}
			if (other.hasTwoCorners()) {
				setLastSeen(other.twoCorners);
			}
			// Other's bits sit one place lower than this builder's: other's 128, 256 and 512 match
			// this builder's 256, 512 and 1024.
			if ((other.bitField0 & 128) == 128) {
				Items items = other.startPosition;
				// A message field already set to a non-default value is merged field by field
				// through an Items builder; otherwise other's value replaces it.
				if ((this.bitField0 & 256) != 256 || this.startPosition == Items.getDefaultInstance()) {
					this.startPosition = items;
				} else {
					this.startPosition = Items.newBuilderFrom(this.startPosition).mergeFrom(items).build();
				}
				this.bitField0 |= 256;
			}
			if ((other.bitField0 & 256) == 256) {
				Items items = other.endPosition;
				if ((this.bitField0 & 512) != 512 || this.endPosition == Items.getDefaultInstance()) {
					this.endPosition = items;
				} else {
					this.endPosition = Items.newBuilderFrom(this.endPosition).mergeFrom(items).build();
				}
				this.bitField0 |= 512;
			}
			if ((other.bitField0 & 512) == 512) {
				int i = other.rotateEnds;
				this.bitField0 |= 1024;
				this.rotateEnds = i;
			}
			this.l = this.l.a(other.unknownFields);
		}
		return this;
	}

	public final ProgressBuilder setSolvedFlag(boolean value) {
		this.bitField0 |= 8;
		this.mirrored = value;
		return this;
	}

	public final ProgressBuilder setDayOffset(int value) {
		this.bitField0 |= 16;
		this.seed = value;
		return this;
	}

	public final ProgressBuilder setCheckedFlag(boolean value) {
		this.bitField0 |= 32;
		this.unused = value;
		return this;
	}

	public final ProgressBuilder setSlotIndex(int value) {
		this.bitField0 |= 64;
		this.bridge = value;
		return this;
	}

	public final ProgressBuilder setLastSeen(int value) {
		this.bitField0 |= 128;
		this.twoCorners = value;
		return this;
	}

	public final ProgressBuilder setLongestStreakTime(Items value) {
		if (value == null) {
			throw new NullPointerException();
		}
		this.endPosition = value;
		this.bitField0 |= 512;
		return this;
	}

	public final PuzzleProgress build() {
		PuzzleProgress result = buildPartial();
		// Returns the partial result only if its h() check passes; otherwise throws ai.
		if (result.h()) {
			return result;
		}
		throw new ai();
	}

	@Override
	public final p b() {
		return copyBuilder();
	}

	@Override
	public final b c() {
		return copyBuilder();
	}

	@Override
	public final b a(j input, n extensionRegistry) {
		return mergeFrom(input, extensionRegistry);
	}

	@Override
	public final boolean h() {
		// The builder itself always reports true; the check on the result happens in build.
		return true;
	}

	@Override
	public final Object clone() {
		return copyBuilder();
	}

	/**
	 * Values are copied whether or not their bit is set; only the presence bits are filtered.
	 * Example: bitField0 = 2 | 256 (streakCount and startPosition set) gives the result bitField0
	 * = 1 | 128.
	 */
	private PuzzleProgress buildPartial() {
		int i = 0;
		PuzzleProgress result = new PuzzleProgress(this, (byte) 0);
		int from_bitField0_ = this.bitField0;
		// Freezing gives result an unmodifiable view and clears bit 1, so a later addDay copies
		// instead of changing the built message.
		if ((this.bitField0 & 1) == 1) {
			this.levels = Collections.unmodifiableList(this.levels);
			this.bitField0 &= -2;
		}
		result.levels = this.levels;
		int to_bitField0_ = (from_bitField0_ & 2) == 2 ? 1 : 0;
		result.rows = this.streakCount;
		if ((from_bitField0_ & 4) == 4) {
			to_bitField0_ |= 2;
		}
		result.columns = this.longestStreak;
		if ((from_bitField0_ & 8) == 8) {
			to_bitField0_ |= 4;
		}
		result.mirrored = this.mirrored;
		if ((from_bitField0_ & 16) == 16) {
			to_bitField0_ |= 8;
		}
		result.seed = this.seed;
		if ((from_bitField0_ & 32) == 32) {
			to_bitField0_ |= 16;
		}
		result.unused = this.unused;
		if ((from_bitField0_ & 64) == 64) {
			to_bitField0_ |= 32;
		}
		result.bridge = this.bridge;
		if ((from_bitField0_ & 128) == 128) {
			to_bitField0_ |= 64;
		}
		result.twoCorners = this.twoCorners;
		if ((from_bitField0_ & 256) == 256) {
			to_bitField0_ |= 128;
		}
		result.startPosition = this.startPosition;
		if ((from_bitField0_ & 512) == 512) {
			to_bitField0_ |= 256;
		}
		result.endPosition = this.endPosition;
		// rotateEnds' bit 1024 maps to 512 through i, which is kept apart from to_bitField0_ until
		// the final OR.
		if ((from_bitField0_ & 1024) == 1024) {
			i = 512;
		}
		result.rotateEnds = this.rotateEnds;
		result.bitField0 = to_bitField0_ | i;
		return result;
	}

	@Override
	public final y d() {
		return buildPartial();
	}

	@Override
	public final y f() {
		return build();
	}

	/** Throws a checked exception without declaring it. */
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
		// The unchecked cast lets any Throwable pass without a throws clause; the RuntimeException
		// return type only lets callers write throw.
		throw (T) error;
	}
}
