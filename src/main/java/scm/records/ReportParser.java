/*
 * Lets PARSER build a Report by running its parsing constructor.
 */
package scm.records;

final class ReportParser extends com.google.b.c {
	@Override
	public final Object a(com.google.b.j paramJ, com.google.b.n paramN)
	{
		return new Report(paramJ, paramN, (byte) 0);
	}
}
