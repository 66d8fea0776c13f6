package scm.records;

/**
 * Interface definition defining interchangeable mutable and immutable message
 * APIs.
 * 
 */
public interface EnvelopeOrBuilder extends com.google.b.aa {
  /**
   * On the builder, getStyle never returns null; when unset it gives Report's default instance.
   */
  public Report getStyle();
  
  public int getLevel();
}
