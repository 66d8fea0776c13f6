/*
 * Parses a Tally through its constructor; the registry is not passed on.
 */
package scm.records;

final class TallyParser extends com.google.b.c {
  @java.lang.Override
  public Object a(
      com.google.b.j input,
      com.google.b.n extensionRegistry) {
    return new Tally(input, (byte) 0);
  }
}
