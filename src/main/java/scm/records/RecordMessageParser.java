/*
 * Decodes RecordMessage instances by passing each stream and registry to its package-visible
 * parsing constructor.
 */
package scm.records;

final class RecordMessageParser extends com.google.b.c
{
  @Override
  public final Object a(com.google.b.j input, com.google.b.n extensionRegistry) throws com.google.b.t {
    return new RecordMessage(input, extensionRegistry, (byte)0);
  }
}
