/*
 * Holds a name, a description and a hidden flag, read from a j by the parsing constructor and
 * written back by a(l). bitField marks which of the three were present (bits 1, 2 and 4). Only
 * those fields are written and counted by i(), and any unrecognised fields are kept in
 * unknownFields and appended last.
 */
package scm.records;

import java.io.IOException;

public final class Note extends com.google.b.o implements
    NoteOrBuilder {
  public static com.google.b.ab PARSER =
      new NoteParser();

  private static final Note DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new Note();
    DEFAULT_INSTANCE.initFields();
  }

  int bitField;
  /**
   * Holds either an f read from input or the String "" set by initFields; toBytes accepts both
   * forms.
   */
  java.lang.Object name;
  java.lang.Object description;
  boolean hidden;
  final com.google.b.f unknownFields;

  Note(com.google.b.j input) throws com.google.b.t {
    initFields();
    com.google.b.i output = com.google.b.f.h();
    com.google.b.l output2 =
        com.google.b.l.a(output, 4096);
    try {
      boolean done = false;
      while (!done) {
        // Tags follow the protobuf wire format (field << 3 | wire type): 10 is field 1
        // length-delimited, 18 field 2, 24 field 3 varint, and 0 ends the input.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            // Unknown tags are copied into output2 so they are written out again; a false return
            // stops the loop.
            if (!input.a(tag, output2)) {
              done = true;
            }
            break;
          }
          case 10: {
            bitField |= 0x00000001;
            name = input.d();
            break;
          }
          case 18: {
            bitField |= 0x00000002;
            description = input.d();
            break;
          }
          case 24: {
            bitField |= 0x00000004;
            hidden = input.c();
            break;
          }
        }
      }
    } catch (com.google.b.t e) {
      // The partly filled Note goes with the exception so a caller can keep what was read. A plain
      // IOException is wrapped the same way.
      e.a = this;
      throw e;
    } catch (java.io.IOException e) {
      com.google.b.t ex = new com.google.b.t(
          e.getMessage());
      ex.a = this;
      throw ex;
    } finally {
      // Any IOException from output2.a() is dropped, so unknownFields is assigned on every path.
      try {
        output2.a();
      } catch (java.io.IOException e) {
      } finally {
        unknownFields = output.a();
      }
    }
  }

  Note(com.google.b.p builder, byte unused) {
    super((byte) 0);
    unknownFields = builder.l;
  }

  private Note() {
    unknownFields = com.google.b.f.b;
  }

  public static Note getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static com.google.b.f toBytes(java.lang.Object ref) {
    if (ref instanceof java.lang.String) {
      return com.google.b.f.a((java.lang.String) ref);
    }
    return (com.google.b.f) ref;
  }

  private void initFields() {
    name = "";
    description = "";
    hidden = false;
  }

  public final boolean hasHidden() {
    return (bitField & 0x00000004) == 0x00000004;
  }

  /**
   * -1 means not yet computed. Nothing is required, so h() always ends true.
   */
  private byte memoizedIsInitialized = -1;
  @java.lang.Override
  public boolean h() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @java.lang.Override
  public void a(com.google.b.l output)
                        throws IOException {
    // The size is computed and cached first; fields go out in number order, then the unknown
    // fields.
    i();
    if (((bitField & 0x00000001) == 0x00000001)) {
      output.a(1, toBytes(name));
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      output.a(2, toBytes(description));
    }
    if (hasHidden()) {
      output.a(3, hidden);
    }
    output.c(unknownFields);
  }

  /**
   * This cache is never reset, so the fields must not change after the first i() call.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int i() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;

    size = 0;
    if (((bitField & 0x00000001) == 0x00000001)) {
      size += com.google.b.l.b(1, toBytes(name));
    }
    if (((bitField & 0x00000002) == 0x00000002)) {
      size += com.google.b.l.b(2, toBytes(description));
    }
    if (hasHidden()) {
      // A bool costs its tag size plus one varint byte.
      size += com.google.b.l.c(3) + 1;
    }
    size += unknownFields.a();
    memoizedSerializedSize = size;
    return size;
  }

  @java.lang.Override
  public com.google.b.z k() {
    return NoteBuilder.create().mergeNote(this);
  }

  @java.lang.Override
  protected java.lang.Object writeReplace() {
    return super.writeReplace();
  }
}
