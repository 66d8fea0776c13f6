/*
 * Marker interface tying AnnotationBuilder to aa; it adds no methods of its own.
 */
package scm.records;

public interface AnnotationOrBuilder extends com.google.b.aa {
}
