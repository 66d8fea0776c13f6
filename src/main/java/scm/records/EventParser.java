/*
 * Parses an Event through its stream constructor; the extension registry is accepted but not
 * passed on.
 */
package scm.records;

final class EventParser
        extends com.google.b.c {

    @Override
    public final Object a(
            com.google.b.j codedInput,
            com.google.b.n extensionRegistry) {
        return new Event(codedInput, 
                (byte) 0);
    }
}
