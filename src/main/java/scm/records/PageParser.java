/*
 * Creates each parsed Page through Page's constructor that reads from a stream.
 */
package scm.records;

final class PageParser extends com.google.b.c {

	@Override
	public final Object a(com.google.b.j input, com.google.b.n extensionRegistry) throws com.google.b.t
	  {
	    return new Page(input, extensionRegistry, (byte) 0);
	  }

}
