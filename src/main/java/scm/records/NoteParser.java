/*
 * Parser behind Note.PARSER: each call builds a Note by reading from the input, ignoring the
 * registry.
 */
package scm.records;

final class NoteParser extends com.google.b.c {
  @java.lang.Override
  public Object a(
      com.google.b.j input,
      com.google.b.n extensionRegistry) throws com.google.b.t {
    return new Note(input);
  }
}
