/*
 * Parses a Document by passing input and registry to its parsing constructor.
 */
package scm.records;

final class DocumentParser extends com.google.b.c {
  @java.lang.Override
  public Object a(
      com.google.b.j input,
      com.google.b.n extensionRegistry) {
    return new Document(input, extensionRegistry);
  }
}
