/*
 * Shared type for Event and EventBuilder, declaring nothing beyond com.google.b.aa.
 */
package scm.records;

public interface EventOrBuilder
        extends com.google.b.aa {
}
