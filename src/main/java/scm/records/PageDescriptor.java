/*
 * Empty final class that declares no members.
 */
package scm.records;

public final class PageDescriptor {}
