/*
 * Lets PARSER build an Envelope by running its parsing constructor.
 */
package scm.records;

final class EnvelopeParser extends com.google.b.c {
	@Override
	public final Object a(com.google.b.j paramJ, com.google.b.n paramN)
	{
		return new Envelope(paramJ, paramN, (byte) 0);
	}
}
