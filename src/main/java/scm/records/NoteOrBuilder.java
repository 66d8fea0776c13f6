/*
 * Marker type implemented by NoteBuilder that declares no members of its own.
 */
package scm.records;

public abstract interface NoteOrBuilder extends com.google.b.aa {}
