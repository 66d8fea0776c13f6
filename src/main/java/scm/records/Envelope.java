/*
 * Holds one Report together with a sent flag and a retry count, and records in bitField which of
 * the three fields are present. Parsing happens in the private constructor, which PARSER reaches
 * through EnvelopeParser and parseFrom. Serialization goes through a(), which writes only the
 * fields whose bit is set and then appends unknownFields. i() computes and caches the encoded
 * size, and toBuilder() or k() copy the message into an EnvelopeBuilder for changes.
 */
package scm.records;

import java.io.IOException;

public final class Envelope extends com.google.b.o implements EnvelopeOrBuilder {
	public static com.google.b.ab PARSER =
			new EnvelopeParser();
	/**
	 * Built by the no-argument constructor, which only sets unknownFields; the static block then
	 * runs initFields so report is the Report default rather than null.
	 */
	private static final Envelope DEFAULT_INSTANCE = new Envelope();
	/**
	 * Both caches start at -1, meaning not computed yet; h() and i() fill them on first call.
	 */
	private byte memoizedIsInitialized = -1;
	private int memoizedSerializedSize = -1;
	final com.google.b.f unknownFields;
	public Report report;
	/**
	 * Presence bits are 1 for report, 2 for sent and 4 for retries. They are set while parsing and
	 * checked before each field is sized or written.
	 */
	int bitField;
	public boolean sent;
	public int retries;

	static {
		DEFAULT_INSTANCE.initFields();
	}

	private Envelope() {
		unknownFields = com.google.b.f.b;
	}

	private Envelope(com.google.b.j paramJ, com.google.b.n paramN) {
		// Defaults are set first, so fields absent from the input keep their initFields values.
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
					// Each case value is a field number times eight plus a wire type, matching the
					// numbers a() writes: 10 = 1*8+2 for report, 16 = 2*8+0 for sent, 24 = 3*8+0
					// for retries. Case 0 ends the loop.
					switch (i) {
						default:
							// Any other key goes to paramJ.a together with localL, so the field is
							// kept in unknownFields. A false return stops parsing.
							if (paramJ.a(i, localL)) continue;
							bool = true;
							break;
						case 0:
							bool = true;
							break;
						case 10: {
							ReportBuilder localBuilder = null;
							// A repeated report field is merged into the one already read instead
							// of replacing it. The earlier value becomes a builder, the new one is
							// merged over it, and the result is rebuilt.
							if ((bitField & 0x1) == 1)
								localBuilder = report.toBuilder();
							report = ((Report) paramJ.a(Report.PARSER, paramN));
							if (localBuilder != null) {
								localBuilder.mergeReport(report);
								report = localBuilder.buildPartialInternal();
							}
							bitField |= 1;
							break;
						}
						case 16:
							bitField |= 2;
							sent = paramJ.c();
							break;
						case 24:
							bitField |= 4;
							retries = paramJ.e();
					}
				} catch (com.google.b.t invalid) {
					// The partly filled message is attached to the exception, so a caller can keep
					// what was read before the failure.
					invalid.a = (this);
					throw invalid;
				} catch (IOException localIOException) {
					// Other IOExceptions are rewrapped the same way, keeping their message.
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
				// On failure localL is still flushed and unknownFields assigned. An IOException
				// from the flush is dropped, so the original throwable is the one rethrown.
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
			// On the normal path localL is flushed first, so every skipped field reaches localI
			// before it becomes unknownFields.
			unknownFields = localI.a();
		}
	}

	/**
	 * Entry point for EnvelopeParser; the byte argument is ignored.
	 */
	Envelope(com.google.b.j paramJ, com.google.b.n paramN, byte paramByte) {
		this(paramJ, paramN);
	}

	private Envelope(com.google.b.p parameterP) {
		super((byte) 0);
		// Only the unknown fields come from the builder's l; the other fields keep Java defaults
		// here.
		unknownFields = parameterP.l;
	}

	Envelope(com.google.b.p parameterP, byte paramByte) {
		this(parameterP);
	}

	public static Envelope getDefaultInstance() {
		return DEFAULT_INSTANCE;
	}

	public static Envelope parseFrom(byte[] paramArrayOfByte) throws com.google.b.t {
		return (Envelope) PARSER.a(paramArrayOfByte);
	}

	private void initFields() {
		report = Report.getDefaultInstance();
		sent = false;
		retries = 0;
	}

	public static EnvelopeBuilder newBuilder() {
		return EnvelopeBuilder.newBuilder();
	}

	@Override
	public final void a(com.google.b.l paramL)
			throws IOException {
		// The size is computed and cached before any field is written.
		i();
		// Fields are written in ascending field number and only when their presence bit is set;
		// unknown fields come last.
		if ((bitField & 0x1) == 1) paramL.a(1, report);
		if ((bitField & 0x2) == 2) paramL.a(2, sent);
		if ((bitField & 0x4) == 4) paramL.a(3, retries);
		paramL.c(unknownFields);
	}

	public final EnvelopeBuilder toBuilder() {
		return newBuilder().mergeEnvelope(this);
	}

	@Override
	public final boolean h() {
		byte b = memoizedIsInitialized;
		if (b == 1) return true;
		if (b == 0) return false;
		// No field is checked: the first call stores 1 and later calls return it.
		memoizedIsInitialized = 1;
		return true;
	}

	@Override
	public final int i() {
		int i = 0;
		int j = memoizedSerializedSize;
		if (j != -1) return j;
		if ((bitField & 0x1) == 1)
			i += com.google.b.l.b(1, report);
		if ((bitField & 0x2) == 2)
			i += com.google.b.l.c(2) + 1;
		if ((bitField & 0x4) == 4)
			i += com.google.b.l.c(3, retries);
		i += unknownFields.a();
		memoizedSerializedSize = i;
		return i;
	}

	@Override
	public final com.google.b.z k() {
		return toBuilder();
	}

	@Override
	public final Report getStyle() {
		// Despite its name, this returns the embedded report message.
		return report;
	}

	@Override
	public final int getLevel() {
		// Returns retries, the value read from field 3.
		return retries;
	}

	@Override
	protected final Object writeReplace() {
		return super.writeReplace();
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is erased, so the cast is not checked at runtime and the original throwable escapes
		// unchanged. The RuntimeException return type only lets callers write throw
		// sneakyThrow(x).
		throw (T) thrown;
	}
}
