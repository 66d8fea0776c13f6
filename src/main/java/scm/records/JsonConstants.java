/*
 * Declares an empty final class with no fields, methods or constructors.
 */
package scm.records;

final public class JsonConstants {
}
