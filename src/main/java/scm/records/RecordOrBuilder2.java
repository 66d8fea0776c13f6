package scm.records;

/**
 * Interface definition defining interchangeable mutable and immutable message
 * APIs.
 * 
 */
public interface RecordOrBuilder2 extends com.google.b.aa {
}
