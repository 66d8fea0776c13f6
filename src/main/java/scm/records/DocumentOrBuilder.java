package scm.records;

/**
 * Interface definition defining interchangeable mutable and immutable message
 * APIs.
 * 
 */
public interface DocumentOrBuilder extends com.google.b.aa {
}
