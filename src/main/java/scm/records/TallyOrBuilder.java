package scm.records;

/**
 * Interface definition defining interchangeable mutable and immutable message
 * APIs.
 * 
 */
public interface TallyOrBuilder extends com.google.b.aa {
}
