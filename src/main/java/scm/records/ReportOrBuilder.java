/*
 * Shared interface for Report and ReportBuilder, adding nothing to com.google.b.aa.
 */
package scm.records;

public abstract interface ReportOrBuilder extends com.google.b.aa {
}
