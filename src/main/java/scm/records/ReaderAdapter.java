/*
 * Overrides a to return a new RecordMessage built from both arguments.
 */
package scm.records;

final class ReaderAdapter extends com.google.b.c {
	@Override
	public final Object a(final com.google.b.j reader, final com.google.b.n registry) throws com.google.b.t {
		return new RecordMessage(reader, registry, (byte) 0);
	}
}
