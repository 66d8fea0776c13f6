/*
 * Immutable protocol buffer message holding a repeated list of SyncRecord entries, optional scalar
 * fields and two Items positions. The stream constructor fills fields tag by tag and sets a
 * presence bit in bitField0 for each optional field it reads. The writer a(output) and the size
 * method i() test the same bits, so only present fields are written and counted. Builders come
 * from newBuilder or toBuilder, and the static block creates the parser and DEFAULT_INSTANCE.
 */
package com.zalnonex.libpipes;

import com.zalnonex.game.message.Items;
import com.zalnonex.game.message.ItemsBuilder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PuzzleProgress extends com.google.b.o
    implements ProgressOrBuilder {

	// Use PuzzleProgress.newBuilder() to construct.
	private PuzzleProgress(com.google.b.p builder) {
		super((byte) 0);
		// Carries over the unknown fields gathered by the builder.
		this.unknownFields = builder.l;
	}

	PuzzleProgress(com.google.b.p builder, byte ignored) {
		this(builder);
	}

	private PuzzleProgress() {
		// The default instance starts with an empty unknown-field set.
		unknownFields = com.google.b.f.b;
	}

  public static PuzzleProgress getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

		private static final PuzzleProgress DEFAULT_INSTANCE;

	public static com.google.b.ab parser;

	  /**
	   * Repeated field 1; immutable once parsing finishes.
	   */
	  List levels;
	  int rows;
	  int columns;
	  boolean mirrored;
	  int seed;
	  boolean unused;
	  int bridge;
	  int twoCorners;
	  com.zalnonex.game.message.Items startPosition;
	  com.zalnonex.game.message.Items endPosition;
	  int rotateEnds;

	  final com.google.b.f unknownFields;

	/**
	 * -1 means not computed yet and 1 means initialized; h() never stores 0.
	 */
	private byte memoizedIsInitialized = -1;
	/**
	 * -1 until i() first computes the serialized size; the message must not change after that.
	 */
	private int memoizedSize = -1;
	/**
	 * Presence bits for the optional fields: 1 rows, 2 columns, 4 mirrored, 8 seed, 16 unused, 32
	 * bridge, 64 twoCorners, 128 startPosition, 256 endPosition, 512 rotateEnds.
	 */
	int bitField0;
	  private PuzzleProgress(com.google.b.j input,
	      com.google.b.n extensionRegistry)
	      throws com.google.b.t {
	    // Defaults are set first, so any field absent from the input keeps its zero, false, empty
	    // or default value.
	    initFields();
	    // Bit 1 records that levels was replaced by a fresh ArrayList, so the shared empty list is
	    // never added to and the finally block knows to freeze it.
	    int mutable_bitField0_ = 0;
	    // Unrecognized fields are copied into this byte output and kept, so writing the message
	    // back out does not drop them.
	    com.google.b.i unknownFields=com.google.b.f.h();
	    com.google.b.l output =
		        com.google.b.l.a(
	            unknownFields, 4096);
	    try {
	      boolean done = false;
	      while (!done) {
	        // Each tag is the field number times 8 plus the wire type: 74 is field 9 with wire
	        // type 2 (length-delimited), and 88 is field 11 with wire type 0 (varint). Tag 0 means
	        // end of input.
	        int tag = input.a();
	        switch (tag) {
	          case 0:
	            done = true;
	            break;
	          default: {
	            // Unknown tags are passed through to the unknown-field output; a false return also
	            // ends the loop.
	            if (!input.a(tag, output)) {
	              done = true;
	            }
	            break;
	          }
	          case 10: {
	            if (((mutable_bitField0_ & 1) != 1)) {
	              levels = new ArrayList();
	              mutable_bitField0_ |= 1;
	            }
	            levels.add(input.a(SyncRecord.PARSER, extensionRegistry));
	            break;
	          }
	          case 16: {
	            bitField0 |= 1;
	            rows = input.e();
	            break;
	          }
	          case 24: {
	            bitField0 |= 2;
	            columns = input.e();
	            break;
	          }
	          case 32: {
	            bitField0 |= 4;
	            mirrored = input.c();
	            break;
	          }
	          case 40: {
	            bitField0 |= 8;
	            seed = input.e();
	            break;
	          }
	          case 48: {
	            bitField0 |= 16;
	            unused = input.c();
	            break;
	          }
	          case 56: {
	            bitField0 |= 32;
	            bridge = input.e();
	            break;
	          }
	          case 64: {
	            bitField0 |= 64;
	            twoCorners = input.e();
	            break;
	          }
	          case 74: {
	        	  ItemsBuilder subBuilder = null;
	            // A second occurrence of field 9 merges into the earlier value instead of
	            // replacing it, as protocol buffers do for singular message fields.
	            if (((bitField0 & 128) == 128)) {
	              subBuilder = startPosition.toBuilder();
	            }
	            startPosition = (Items) input.a(Items.PARSER,
	                extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeFrom(startPosition);
	              startPosition = subBuilder.buildPartial();
	            }
	            bitField0 |= 128;
	            break;
	          }
	          case 82: {
	        	  ItemsBuilder subBuilder = null;
	            if (((bitField0 & 256) == 256)) {
	              subBuilder = endPosition.toBuilder();
	            }
	            endPosition = (Items) input.a(Items.PARSER,
	                extensionRegistry);
	            if (subBuilder != null) {
	              subBuilder.mergeFrom(endPosition);
	              endPosition = subBuilder.buildPartial();
	            }
	            bitField0 |= 256;
	            break;
	          }
	          case 88: {
	            bitField0 |= 512;
	            rotateEnds = input.e();
	            break;
	          }
	        }
	      }
	    } catch (com.google.b.t e) {
	      // The partly filled message is attached to the exception before it propagates.
	      e.a = this;
	      throw e;
	    } catch (IOException e) {
	      // Plain I/O errors are rewrapped in the parse exception type, with the same partial
	      // message attached.
	      com.google.b.t exception = new com.google.b.t(
	          e.getMessage());
	      exception.a = this;
	      throw exception;
	    } finally {
	      // Freezes levels only when this parse created it; otherwise it is still the default
	      // empty list.
	      if (((mutable_bitField0_ & 1) == 1)) {
	        levels = Collections.unmodifiableList(levels);
	      }
	      try {
	        // A failed flush of the unknown-field buffer is ignored, and the bytes it holds are
	        // still captured.
	        output.a();
	      } catch (IOException e) {
	      } finally {
	        this.unknownFields = unknownFields.a();
	      }
	    }
	  }

	  PuzzleProgress(com.google.b.j input,
	      com.google.b.n extensionRegistry, byte ignored)
	      throws com.google.b.t {
	    this(input, extensionRegistry);
	  }

	static {
	        // The parser is set before the default instance is built and given its defaults.
	        parser = new ProgressParser();
		    DEFAULT_INSTANCE = new PuzzleProgress();
		    DEFAULT_INSTANCE.initFields();
	}
	private void initFields() {
	    levels = Collections.emptyList();
	    rows = 0;
	    columns = 0;
	    mirrored = false;
	    seed = 0;
	    unused = false;
	    bridge = 0;
	    twoCorners = 0;
	    startPosition = Items.getDefaultInstance();
	    endPosition = Items.getDefaultInstance();
	    rotateEnds = 0;
	  }
	
	public static ProgressBuilder newBuilder() {
		return new ProgressBuilder();
	}

	@Override
	public final void a(com.google.b.l output)
	                        throws IOException {
	    // Writes fields in field-number order, starting with the list entries; each optional field
	    // is written only when its presence bit is set, and the kept unknown bytes come last. i()
	    // runs first so the size is memoized before any bytes are written.
	    i();
	    for (int i = 0; i < levels.size(); i++) {
	      output.a(1, (com.google.b.y)levels.get(i));
	    }
	    if (((bitField0 & 1) == 1)) {
	      output.a(2, rows);
	    }
	    if (((bitField0 & 2) == 2)) {
	      output.a(3, columns);
	    }
	    if (((bitField0 & 4) == 4)) {
	      output.a(4, mirrored);
	    }
	    if (((bitField0 & 8) == 8)) {
	      output.a(5, seed);
	    }
	    if (((bitField0 & 16) == 16)) {
	      output.a(6, unused);
	    }
	    if (((bitField0 & 32) == 32)) {
	      output.a(7, bridge);
	    }
	    if (((bitField0 & 64) == 64)) {
	      output.a(8, twoCorners);
	    }
	    if (((bitField0 & 128) == 128)) {
	      output.a(9, startPosition);
	    }
	    if (((bitField0 & 256) == 256)) {
	      output.a(10, endPosition);
	    }
	    if (((bitField0 & 512) == 512)) {
	      output.a(11, rotateEnds);
	    }
	    output.c(this.unknownFields);
	  }

	public final boolean hasRows() {
		    return ((bitField0 & 1) == 1);
	  }

	 public final boolean hasColumns() {
	    return ((bitField0 & 2) == 2);
	  }

	  public final boolean hasMirrored() {
	    return ((bitField0 & 4) == 4);
	  }

	  public final boolean hasSeed() {
	    return ((bitField0 & 8) == 8);
	  }

	  public final boolean hasUnused() {
	    return ((bitField0 & 16) == 16);
	  }

	  public final boolean hasBridge() {
	    return ((bitField0 & 32) == 32);
	  }
	  
	@Override
	public final boolean h() {
	    // No field is required, so this returns true and records 1 on the first call.
	    boolean initialized = true;
	    byte isInitialized = memoizedIsInitialized;
	    if (isInitialized != 1) {
	      if (isInitialized == 0) {
	        initialized = false;
	      } else {
	        memoizedIsInitialized = 1;
	      }
	    }
	    return initialized;
	  }

	/** Serialized size, memoized after the first call. */
	@Override
	public final int i() {
	    int size = memoizedSize;
	    // Any value other than -1 is the cached size.
	    if (size != -1) return size;

	    size = 0;
	    for (int i = 0; i < levels.size(); i++) {
	      size += com.google.b.l
	        .b(1, (com.google.b.y)levels.get(i));
	    }
	    if (((bitField0 & 1) == 1)) {
	      // For example, rows = 3 adds 2 bytes: tag byte 16 and the varint 3.
	      size += com.google.b.l
	        .c(2, rows);
	    }
	    if (((bitField0 & 2) == 2)) {
	      size += com.google.b.l
	        .c(3, columns);
	    }
	    if (((bitField0 & 4) == 4)) {
	      // A bool costs its tag size plus one byte, so mirrored set to true adds 2 bytes for
	      // field 4.
	      size += com.google.b.l
	        .c(4) + 1;
	    }
	    if (((bitField0 & 8) == 8)) {
	      size += com.google.b.l
	        .c(5, seed);
	    }
	    if (((bitField0 & 16) == 16)) {
	      size += com.google.b.l
	        .c(6) + 1;
	    }
	    if (((bitField0 & 32) == 32)) {
	      size += com.google.b.l
	        .c(7, bridge);
	    }
	    if (((bitField0 & 64) == 64)) {
	      size += com.google.b.l
	        .c(8, twoCorners);
	    }
	    if (((bitField0 & 128) == 128)) {
	      size += com.google.b.l
	        .b(9, startPosition);
	    }
	    if (((bitField0 & 256) == 256)) {
	      size += com.google.b.l
	        .b(10, endPosition);
	    }
	    if (((bitField0 & 512) == 512)) {
	      size += com.google.b.l
	        .c(11, rotateEnds);
	    }
	    // The kept unknown bytes count toward the size.
	    size += unknownFields.a();
	    memoizedSize = size;
	    return size;
	  }

	  public final boolean hasTwoCorners() {
	    return ((bitField0 & 64) == 64);
	  }

	@Override
	public final com.google.b.z k() {
		// Returns a builder pre-filled with this message, via toBuilder.
		return toBuilder();
	}

	public final ProgressBuilder toBuilder() {
		// Creates a new builder and copies this message's fields into it.
		return newBuilder().mergeFrom(this);
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}
	
	
}
