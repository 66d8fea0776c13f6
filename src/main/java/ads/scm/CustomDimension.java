/*
 * One custom dimension as copied onto hits: its 1-based index and its value.
 */
package ads.scm;

final class CustomDimension {
	int index;
	String value;
}
