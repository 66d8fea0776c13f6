/*
 * Shared type that RecordBuilder implements, declaring nothing beyond com.google.b.aa.
 */
package scm.records;

public interface RecordOrBuilder
        extends com.google.b.aa {
}
