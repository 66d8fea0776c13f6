/*
 * Marker type implemented by Page and PageBuilder that adds no members.
 */
package scm.records;

public abstract interface PageOrBuilder extends com.google.b.aa {}
