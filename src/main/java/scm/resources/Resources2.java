/*
 * Declares a final class that has no members at all.
 */
package scm.resources;

public final class Resources2 {
}
