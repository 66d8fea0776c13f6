/*
 * Empty interface extending com.google.b.aa, with no members of its own.
 */
package scm.records;

public abstract interface TallyType extends com.google.b.aa {
}
