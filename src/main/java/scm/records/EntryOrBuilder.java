package scm.records;

public interface EntryOrBuilder extends com.google.b.aa {
}
