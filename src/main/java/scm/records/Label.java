/*
 * Holds a record with three numbered fields (a name, a version and a timestamp) and converts it to
 * and from its encoded form. The parsing constructor, reached through LabelParser, reads fields 1
 * to 3 and keeps any other tag in unknownFields. a() writes the set fields back in number order
 * after i() has computed and cached the size. k() starts a LabelBuilder by merging this message
 * into it.
 */
package scm.records;

import java.io.IOException;

public final class Label extends com.google.b.o implements
    LabelOrBuilder {
  /**
   * Unlike Document, this constructor takes no extension registry; none of the three fields holds
   * a nested message.
   */
  Label(com.google.b.j input) {
    try {
    initFields();
    com.google.b.i output = com.google.b.f.h();
    com.google.b.l output2 =
        com.google.b.l.a(output, 4096);
    try {
    boolean done = false;
    while (!done) {
        // Tags are the field number times 8 plus the wire type, so 10 = 1*8+2 is the name, and 16
        // and 24 are varint fields 2 and 3. Tag 0, or a false result from the default branch, ends
        // the loop.
        int tag = input.a();
        switch (tag) {
          case 0:
            done = true;
            break;
          default: {
            if (!input.a(tag, output2)) {
              done = true;
            }
            break;
          }
          case 10: {
            com.google.b.f bs = input.d();
            bitField0_ |= 0x00000001;
            name = bs;
            break;
          }
          case 16: {
            bitField0_ |= 0x00000002;
            version = input.e();
            break;
          }
          case 24: {
            bitField0_ |= 0x00000004;
            timestamp = input.f();
            break;
          }
        }
    }
      } catch (com.google.b.t e) {
        // The partly filled Label travels with the exception in its a field; an IOException is
        // first wrapped into the same exception type.
        e.a = this;
        throw e;
      } catch (java.io.IOException e) {
        com.google.b.t ex = new com.google.b.t(
            e.getMessage());
        ex.a = this;
        throw ex;
      } finally {
        // Runs on both success and failure, so unknownFields is set before the object can leave
        // through an exception.
        try {
          output2.a();
        } catch (java.io.IOException e) {
        } finally {
          unknownFields = output.a();
        }
      }
    } catch (java.lang.Throwable t) {
      throw sneakyThrow(t);
    }
  }
  
  Label(com.google.b.p builder) {
    super((byte) 0);
    unknownFields = builder.l;
  }
  
  private Label() {
    unknownFields = com.google.b.f.b;
  }
  
  public static Label getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  /**
   * Presence bits: 0x1 name, 0x2 version, 0x4 timestamp. Only fields with their bit set are
   * written or counted.
   */
  int bitField0_;
  java.lang.Object name;
  int version;
  long timestamp;
  final com.google.b.f unknownFields;
  
  private com.google.b.f
      getNameBytes() {
    // A String name is converted once and stored back, so a() and i() see the same value.
    java.lang.Object ref = name;
    if (ref instanceof java.lang.String) {
      com.google.b.f b = 
          com.google.b.f.a((java.lang.String) ref);
      name = b;
      return b;
    } else {
      return (com.google.b.f) ref;
    }
  }
  
  private void initFields() {
    name = "";
    version = 0;
    timestamp = 0L;
  }
  
  public static LabelBuilder newBuilder() {
    return LabelBuilder.newBuilder();
  }
  
  /**
   * h() checks no fields: the first call turns -1 into 1, and every call returns true.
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
    i();
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      output.a(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(2, version);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(3, timestamp);
    }
    output.c(unknownFields);
  }
  
  /**
   * Cached after the first i() call, which a() also triggers; fields must not change after that.
   */
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int i() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.b.l
        .b(1, getNameBytes());
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.b.l
        .c(2, version);
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.b.l
        .b(3, timestamp);
    }
    size += unknownFields.a();
    memoizedSerializedSize = size;
    return size;
  }
  
  @java.lang.Override
  public com.google.b.z k() {
    return newBuilder().mergeLabel(this);
  }
  
  @java.lang.Override
  protected java.lang.Object writeReplace() {
    return super.writeReplace();
  }
  
  private static final Label DEFAULT_INSTANCE;
  static {
    // initFields runs here because the private constructor leaves name null.
    DEFAULT_INSTANCE = new Label();
    DEFAULT_INSTANCE.initFields();
  }
  
  public static com.google.b.ab PARSER =
      new LabelParser();
  
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
