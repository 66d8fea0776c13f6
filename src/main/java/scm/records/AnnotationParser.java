/*
 * Parses an Annotation by calling its package-visible stream constructor and passing the extension
 * registry through.
 */
package scm.records;

final class AnnotationParser
        extends com.google.b.c {

    @Override
    public final Object a(
            com.google.b.j codedInput,
            com.google.b.n extensionRegistry) {
        return new Annotation(codedInput, 
                extensionRegistry, (byte) 0);
    }
}
