/*
 * Interface that LabelBuilder implements; it adds nothing to com.google.b.aa.
 */
package scm.records;

public interface LabelOrBuilder extends com.google.b.aa {
}
