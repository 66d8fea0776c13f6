package scm.records;

/**
 * Interface definition defining interchangeable mutable and immutable message
 * APIs.
 * 
 */
public interface SettingsOrBuilder extends com.google.b.aa {
  public Report getStyle();
  
  public int getLevel();
}
