/*
 * Holds a report record with nine fields: an embedded RecordMessage header, three text fields, a
 * Kind, start and end times, a flag and a level. Each field has a presence bit in bitField. The
 * private constructor decodes the input, merging a repeated header and keeping an unrecognised
 * Kind number in unknownFields instead of in kind. name, tag and detail hold either a String or
 * com.google.b.f bytes; the get...Bytes helpers convert to bytes on demand and getName converts
 * the other way, each caching its result. a() writes present fields, i() caches their size, and
 * ReportBuilder creates filled instances.
 */
package scm.records;

import java.io.IOException;

public final class Report extends com.google.b.o implements ReportOrBuilder {
	public static com.google.b.ab PARSER =
			new ReportParser();
	private static final Report DEFAULT_INSTANCE =
			new Report();
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	final com.google.b.f unknownFields;
	public Kind kind;
	public long startTime;
	public long endTime;
	/**
	 * Holds a String or com.google.b.f, like name and tag.
	 */
	public Object detail;
	public int level;
	RecordMessage header;
	/**
	 * Bits 1, 2, 4, 8, 16, 32, 64, 128 and 256 mark header, name, kind, startTime, endTime, tag,
	 * detail, flagged and level, which are field numbers 1, 2 and 4 to 10; there is no field 3.
	 */
	int bitField;
	Object name;
	Object tag;
	boolean flagged;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	private Report() {
		unknownFields = com.google.b.f.b;
	}

	private Report(com.google.b.j paramJ, com.google.b.n paramN) {
		initFields();
		com.google.b.i localI = com.google.b.f.h();
		com.google.b.l localL = com.google.b.l.a(localI, 4096);
		boolean bool = false;
		try {
			while (!bool) {
				try {
					// keeps the checked catch clauses below valid
					if (false) {
						throw (com.google.b.t) null;
					}
					int i = paramJ.a();
					// Keys are field number times eight plus a wire type. 10, 18, 58 and 66 carry
					// the length-delimited fields 1, 2, 7 and 8. 32, 40, 48, 72 and 80 carry the
					// varint fields 4, 5, 6, 9 and 10.
					switch (i) {
						default:
							if (paramJ.a(i, localL)) continue;
							bool = true;
							break;
						case 0:
							bool = true;
							break;
						case 10: {
							RecordBuilder localObject = null;
							// As in Envelope, a repeated header is merged into the earlier one
							// through a builder rather than replacing it.
							if ((bitField & 0x1) == 1)
								localObject = header.toBuilder();
							header = ((RecordMessage) paramJ.a(RecordMessage.PARSER, paramN));
							if (localObject != null) {
								localObject.mergeRecord(header);
								header = localObject.buildMessage();
							}
							bitField |= 1;
							break;
						}
						case 18: {
							// Text is kept as com.google.b.f bytes; getName turns name into a
							// String only when it is read.
							com.google.b.f localF1 = paramJ.d();
							bitField |= 2;
							name = localF1;
							break;
						}
						case 32: {
							int j = paramJ.e();
							Kind localKind = Kind.forNumber(j);
							// An unrecognised number is written back through localL as key and
							// then value. This keeps it in unknownFields, where a() re-emits it,
							// while kind keeps its default and bit 4 stays clear.
							if (localKind == null) {
								localL.d(i);
								localL.d(j);
							} else {
								bitField |= 4;
								kind = localKind;
							}
							break;
						}
						case 40:
							bitField |= 8;
							startTime = paramJ.f();
							break;
						case 48:
							bitField |= 16;
							endTime = paramJ.f();
							break;
						case 58: {
							com.google.b.f localF2 = paramJ.d();
							bitField |= 32;
							tag = localF2;
							break;
						}
						case 66: {
							com.google.b.f localF3 = paramJ.d();
							bitField |= 64;
							detail = localF3;
							break;
						}
						case 72:
							bitField |= 128;
							flagged = paramJ.c();
							break;
						case 80:
							bitField |= 256;
							level = paramJ.e();
					}
				} catch (com.google.b.t invalid) {
					// The half-built Report travels on the exception, so ReportBuilder.mergeParsed
					// can still merge it.
					invalid.a = (this);
					throw invalid;
				} catch (IOException localIOException) {
					com.google.b.t invalid = new com.google.b.t(localIOException.getMessage());
					invalid.a = (this);
					throw invalid;
				}
			}
		} catch (Throwable localThrowable) {
			try {
				if (false) {
					throw (IOException) null;
				}
				// The flush and unknownFields assignment run on the failure path as well, so a
				// partial Report carries the unknown fields read so far.
				localL.a();
			} catch (IOException localIOException) {
			} finally {
				unknownFields = localI.a();
			}
			throw sneakyThrow(localThrowable);
		}
		try {
			if (false) {
				throw (IOException) null;
			}
			localL.a();
		} catch (IOException localObject3) {
		} finally {
			unknownFields = localI.a();
		}
	}

	Report(com.google.b.j paramJ, com.google.b.n paramN, byte paramByte) {
		this(paramJ, paramN);
	}

	/**
	 * Only unknownFields come from the builder's l; buildPartialInternal then copies each value
	 * and the bits.
	 */
	private Report(com.google.b.p parameterP) {
		super((byte) 0);
		unknownFields = parameterP.l;
	}

	Report(com.google.b.p parameterP, byte paramByte) {
		this(parameterP);
	}

	public static Report getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	/**
	 * Gives the same result as calling toBuilder() on paramReport.
	 */
	public static ReportBuilder builderFrom(Report paramReport) {
		return newBuilder().mergeReport(paramReport);
	}

	private com.google.b.f getNameBytes() {
		Object localObject = name;
		// A String is replaced by its bytes and stored back, so later size and write calls reuse
		// the same object.
		if ((localObject instanceof String)) {
			com.google.b.f localF = com.google.b.f.a((String) localObject);
			name = localF;
			return localF;
		}
		return (com.google.b.f) localObject;
	}

	private com.google.b.f getTagBytes() {
		Object localObject = tag;
		// Uses the same String-to-bytes caching as getNameBytes.
		if ((localObject instanceof String)) {
			com.google.b.f localF = com.google.b.f.a((String) localObject);
			tag = localF;
			return localF;
		}
		return (com.google.b.f) localObject;
	}

	private com.google.b.f getDetailBytes() {
		Object localObject = detail;
		// Uses the same String-to-bytes caching as getNameBytes.
		if ((localObject instanceof String)) {
			com.google.b.f localF = com.google.b.f.a((String) localObject);
			detail = localF;
			return localF;
		}
		return (com.google.b.f) localObject;
	}

	private void initFields() {
		header = RecordMessage.getDefaultInstance();
		name = "";
		// DEPRECATED_SELECT is the kind a Report has when field 4 is absent or held an
		// unrecognised number.
		kind = Kind.DEPRECATED_SELECT;
		startTime = 0L;
		endTime = 0L;
		tag = "";
		detail = "";
		flagged = false;
		level = 0;
	}

	public static ReportBuilder newBuilder() {
		return new ReportBuilder();
	}

	public final ReportBuilder toBuilder() {
		return newBuilder().mergeReport(this);
	}

	@Override
	public final void a(com.google.b.l paramL)
			throws IOException {
		// The size is cached before writing, as in Envelope.
		i();
		// Each present field is written in ascending field number; unknown fields, including an
		// unrecognised kind, come last.
		if ((bitField & 0x1) == 1) paramL.a(1, header);
		if ((bitField & 0x2) == 2) paramL.a(2, getNameBytes());
		// The kind is written as its number field.
		if ((bitField & 0x4) == 4) paramL.b(4, kind.number);
		if ((bitField & 0x8) == 8) paramL.a(5, startTime);
		if ((bitField & 0x10) == 16) paramL.a(6, endTime);
		if ((bitField & 0x20) == 32) paramL.a(7, getTagBytes());
		if ((bitField & 0x40) == 64) paramL.a(8, getDetailBytes());
		if ((bitField & 0x80) == 128) paramL.a(9, flagged);
		if ((bitField & 0x100) == 256) paramL.a(10, level);
		paramL.c(unknownFields);
	}

	@Override
	public final boolean h() {
		// No field is checked: the first call stores 1 and later calls return it.
		byte b = memoizedIsInitialized;
		if (b == 1) return true;
		if (b == 0) return false;
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final int i() {
		int i = 0;
		int j = memoizedSerializedSize;
		// A stored size other than -1 is returned without recomputing.
		if (j != -1) return j;
		if ((bitField & 0x1) == 1)
			i += com.google.b.l.b(1, header);
		// Calling getNameBytes here converts a String name once, so a() later writes the same
		// bytes object.
		if ((bitField & 0x2) == 2)
			i += com.google.b.l.b(2, getNameBytes());
		if ((bitField & 0x4) == 4)
			i += com.google.b.l.d(4, kind.number);
		if ((bitField & 0x8) == 8)
			i += com.google.b.l.b(5, startTime);
		if ((bitField & 0x10) == 16)
			i += com.google.b.l.b(6, endTime);
		if ((bitField & 0x20) == 32)
			i += com.google.b.l.b(7, getTagBytes());
		if ((bitField & 0x40) == 64)
			i += com.google.b.l.b(8, getDetailBytes());
		if ((bitField & 0x80) == 128)
			i += com.google.b.l.c(9) + 1;
		if ((bitField & 0x100) == 256)
			i += com.google.b.l.c(10, level);
		i += unknownFields.a();
		memoizedSerializedSize = i;
		return i;
	}

	public final String getName() {
		Object localObject = name;
		if ((localObject instanceof String)) {
			return (String) localObject;
		}
		// Stored bytes are converted with e(). The String is cached back into name only when f()
		// on those bytes returns true; otherwise each call converts again.
		com.google.b.f localF = (com.google.b.f) localObject;
		String str = localF.e();
		if (localF.f())
			name = str;
		return str;
	}

	public final boolean hasLevel() {
		// True only for bit 256, which is set when field 10 was read.
		return (bitField & 0x100) == 256;
	}

	@Override
	public final com.google.b.z k() {
		return toBuilder();
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
