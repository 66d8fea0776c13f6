/*
 * Collects Report field values, with presence bits in bitField0, and turns them into a Report. The
 * setters and mergeReport set the same bits a parsed Report carries. buildPartialInternal copies
 * every value plus those bits into a new Report that takes the builder's unknown fields, and build
 * adds the h() check on top. mergeParsed parses a whole Report and merges it in, keeping partial
 * data on failure. b(), c() and clone() copy the builder through a built snapshot.
 */
package scm.records;

public final class ReportBuilder extends com.google.b.p
		implements ReportOrBuilder {
	public int bitField0;
	public RecordMessage header;
	public Object name;
	private Kind kind;
	private long startTime;
	private long endTime;
	public Object tag;
	private Object detail;
	private boolean flagged;
	private int level;

	/**
	 * Starts from the same defaults as Report.initFields; the numeric and boolean fields rely on
	 * Java zero values.
	 */
	ReportBuilder() {
		header = RecordMessage.getDefaultInstance();
		name = "";
		kind = Kind.DEPRECATED_SELECT;
		tag = "";
		detail = "";
	}

	private ReportBuilder mergeParsed(com.google.b.j paramJ, com.google.b.n paramN) {
		Report localReport = null;
		try {
			// keeps the checked catch clause below valid
			if (false) {
				throw (com.google.b.t) null;
			}
			localReport = (Report) Report.PARSER.a(paramJ, paramN);
			return this;
		} catch (com.google.b.t invalidProtocolBufferException) {
			// On a parse failure the exception's a holds the partly read Report, so that data is
			// merged before the exception is rethrown.
			localReport = (Report) invalidProtocolBufferException.a;
			throw sneakyThrow(invalidProtocolBufferException);
		} finally {
			// Runs on both the success and failure paths, merging whichever Report was obtained
			// before returning or rethrowing.
			if (localReport != null) mergeReport(localReport);
		}
	}

	private ReportBuilder cloneBuilderFrom() {
		// Copies by building a snapshot and merging it into a new builder, so fields unset here
		// stay unset in the copy.
		return new ReportBuilder().mergeReport(buildPartialInternal());
	}

	@Override
	public final com.google.b.b a(com.google.b.j paramJ, com.google.b.n paramN) {
		return mergeParsed(paramJ, paramN);
	}

	public final Report build() {
		Report localReport = buildPartialInternal();
		// The Report is returned only when its h() reports true.
		if (localReport.h()) return localReport;
		throw new com.google.b.ai();
	}

	public final ReportBuilder setLevel(int paramInt) {
		bitField0 |= 256;
		level = paramInt;
		return this;
	}

	public final ReportBuilder setStartTime(long paramLong) {
		bitField0 |= 8;
		startTime = paramLong;
		return this;
	}

	public final ReportBuilder setDetail(String paramString) {
		// Null is rejected before the bit is set, so a failed call leaves the builder unchanged.
		if (paramString == null)
			throw new NullPointerException();
		bitField0 |= 64;
		detail = paramString;
		return this;
	}

	public final ReportBuilder setKind(Kind paramKind) {
		if (paramKind == null)
			throw new NullPointerException();
		bitField0 |= 4;
		kind = paramKind;
		return this;
	}

	public final ReportBuilder mergeReport(Report paramReport) {
		// The default instance returns at once, leaving the builder untouched.
		if (paramReport == Report.getDefaultInstance())
			return this;
		if ((paramReport.bitField & 0x1) == 1) {
			RecordMessage localRecordMessage = paramReport.header;
			// The incoming header replaces the current one when this builder has none set or holds
			// the default; otherwise the two are merged through a RecordMessage builder.
			if (((bitField0 & 0x1) != 1) || (header == RecordMessage.getDefaultInstance())) {
				header = localRecordMessage;
			} else {
				header = header.toBuilder().mergeRecord(localRecordMessage).buildMessage();
			}
			bitField0 |= 1;
		}
		if ((paramReport.bitField & 0x2) == 2) {
			bitField0 |= 2;
			// name, tag and detail are copied as stored, String or bytes, without conversion.
			name = paramReport.name;
		}
		// Only fields present in paramReport change. For example, merging a Report with just
		// level=5 into a builder with level=2 and startTime=7 leaves level 5 and startTime 7.
		if ((paramReport.bitField & 0x4) == 4) setKind(paramReport.kind);
		if ((paramReport.bitField & 0x8) == 8) setStartTime(paramReport.startTime);
		if ((paramReport.bitField & 0x10) == 16) setEndTime(paramReport.endTime);
		if ((paramReport.bitField & 0x20) == 32) {
			bitField0 |= 32;
			tag = paramReport.tag;
		}
		if ((paramReport.bitField & 0x40) == 64) {
			bitField0 |= 64;
			detail = paramReport.detail;
		}
		if ((paramReport.bitField & 0x80) == 128) setFlagged(paramReport.flagged);
		if (paramReport.hasLevel()) setLevel(paramReport.level);
		// paramReport's unknown fields are passed to l.a and the result kept in l, so they reach
		// the next built Report through its builder-side constructor.
		l = l.a(paramReport.unknownFields);
		return this;
	}

	public final ReportBuilder setFlagged(boolean paramBoolean) {
		bitField0 |= 128;
		flagged = paramBoolean;
		return this;
	}

	@Override
	public final com.google.b.p b() {
		return cloneBuilderFrom();
	}

	public final ReportBuilder setEndTime(long paramLong) {
		bitField0 |= 16;
		endTime = paramLong;
		return this;
	}

	@Override
	public final com.google.b.b c() {
		return cloneBuilderFrom();
	}

	@Override
	public final Object clone() {
		return cloneBuilderFrom();
	}

	@Override
	public final com.google.b.y d() {
		return buildPartialInternal();
	}

	public final Report buildPartialInternal() {
		// Every value is copied even when unset, but only the bits set in bitField0 are carried
		// over. After setLevel(3) alone, j is 256, so the Report writes only field 10 although its
		// other fields hold builder defaults.
		Report localReport = new Report(this, (byte) 0);
		int i = bitField0;
		int j = 0;
		if ((i & 0x1) == 1) j = 1;
		localReport.header = header;
		if ((i & 0x2) == 2) j |= 2;
		localReport.name = name;
		if ((i & 0x4) == 4) j |= 4;
		localReport.kind = kind;
		if ((i & 0x8) == 8) j |= 8;
		localReport.startTime = startTime;
		if ((i & 0x10) == 16) j |= 16;
		localReport.endTime = endTime;
		if ((i & 0x20) == 32) j |= 32;
		localReport.tag = tag;
		if ((i & 0x40) == 64) j |= 64;
		localReport.detail = detail;
		if ((i & 0x80) == 128) j |= 128;
		localReport.flagged = flagged;
		if ((i & 0x100) == 256) j |= 256;
		localReport.level = level;
		localReport.bitField = j;
		return localReport;
	}

	@Override
	public final com.google.b.y f() {
		return build();
	}

	@Override
	public final boolean h() {
		// Reports true without checking any field.
		return true;
	}

	// rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
