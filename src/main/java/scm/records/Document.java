/*
 * Holds a record message with seven numbered fields and converts it to and from its encoded form.
 * The constructor behind PARSER fills the fields and bitField0_ from input. DocumentBuilder fills
 * them after the builder constructor, and k() goes the other way by merging this message into a
 * new builder. a() writes the set fields in number order and then unknownFields, after i() has
 * cached the size, so no field may change once i() has run.
 */
package scm.records;

import java.io.IOException;

public final class Document extends com.google.b.o implements
    DocumentOrBuilder {
  /**
   * Each case value is the field number times 8 plus the wire type, 2 for cases 10 to 34 and 0 for
   * 40 to 56, matching the numbers a() writes. Tag 0, or a false result in the default branch,
   * ends the loop.
   */
  Document(com.google.b.j input, com.google.b.n extensionRegistry) {
    try {
    initFields();
    // Bits 0x2 and 0x4 here only track whether items and tags got a list of their own during this
    // parse.
    int mutable_bitField0_ = 0;
    com.google.b.i output = com.google.b.f.h();
    com.google.b.l output2 =
        com.google.b.l.a(output, 4096);
    try {
    boolean done = false;
    while (!done) {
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
            // If tag 10 appears twice, the second header is merged into the first through a
            // builder instead of replacing it.
            RecordBuilder subBuilder = null;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
              subBuilder = header.toBuilder();
            }
            header = (RecordMessage) input.a(RecordMessage.PARSER, extensionRegistry);
            if (subBuilder != null) {
              subBuilder.mergeRecord(header);
              header = subBuilder.buildMessage();
            }
            
            bitField0_ |= 0x00000001;
            break;
          }
          case 18: {
            com.google.b.f bs = input.d();
            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
              items = new com.google.b.u();
              mutable_bitField0_ |= 0x00000002;
            }
            items.a(bs);
            break;
          }
          case 26: {
            com.google.b.f bs = input.d();
            if (!((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
              tags = new com.google.b.u();
              mutable_bitField0_ |= 0x00000004;
            }
            tags.a(bs);
            break;
          }
          case 34: {
            com.google.b.f bs = input.d();
            bitField0_ |= 0x00000002;
            text = bs;
            break;
          }
          case 40: {
            bitField0_ |= 0x00000004;
            timestamp = input.f();
            break;
          }
          case 48: {
            bitField0_ |= 0x00000008;
            code = input.e();
            break;
          }
          case 56: {
            bitField0_ |= 0x00000010;
            flagged = input.c();
            break;
          }
        }
    }
      } catch (com.google.b.t e) {
        // The partly filled object rides on the exception's a field, where DocumentBuilder.a()
        // picks it up to merge what was read.
        e.a = this;
        throw e;
      } catch (java.io.IOException e) {
        com.google.b.t ex = new com.google.b.t(
            e.getMessage());
        ex.a = this;
        throw ex;
      } finally {
        // Runs also when parsing throws, so the lists pass through b() and unknownFields is set
        // before the object leaves with the exception.
        if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
          items = items.b();
        }
        if (((mutable_bitField0_ & 0x00000004) == 0x00000004)) {
          tags = tags.b();
        }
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
  
  /**
   * DocumentBuilder assigns every field and bitField0_ right after this returns; only
   * unknownFields comes from the builder's l here.
   */
  Document(com.google.b.p builder) {
    super((byte) 0);
    unknownFields = builder.l;
  }
  private Document() {
    unknownFields = com.google.b.f.b;
  }
  
  public static Document getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }
  
  public static DocumentBuilder newBuilder() {
    return DocumentBuilder.newBuilder();
  }
  
  @java.lang.Override
  public com.google.b.z k() {
    return newBuilder().mergeDocument(this);
  }
  
  @java.lang.Override
  protected 
      java.lang.Object
      writeReplace() {
    return super.writeReplace();
  }
  
  /**
   * Presence bits: 0x1 header, 0x2 text, 0x4 timestamp, 0x8 code, 0x10 flagged. items and tags
   * have no bit and are written or counted by their size.
   */
  int bitField0_;
  RecordMessage header;
  com.google.b.v items;
  com.google.b.v tags;
  java.lang.Object text;
  long timestamp;
  int code;
  boolean flagged;
  final com.google.b.f unknownFields;
  
  private com.google.b.f
      getTextBytes() {
    // A String is converted once and stored back in text, so later calls of a() and i() reuse the
    // result.
    java.lang.Object ref = text;
    if (ref instanceof java.lang.String) {
      com.google.b.f b = 
          com.google.b.f.a((java.lang.String) ref);
      text = b;
      return b;
    } else {
      return (com.google.b.f) ref;
    }
  }
  
  private void initFields() {
    header = RecordMessage.getDefaultInstance();
    items = com.google.b.u.a;
    tags = com.google.b.u.a;
    text = "";
    timestamp = 0L;
    code = 0;
    flagged = false;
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
      output.a(1, header);
    }
    for (int i = 0; i < items.size(); i++) {
      output.a(2, items.a(i));
    }
    for (int i = 0; i < tags.size(); i++) {
      output.a(3, tags.a(i));
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      output.a(4, getTextBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      output.a(5, timestamp);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      output.a(6, code);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      output.a(7, flagged);
    }
    output.c(unknownFields);
  }
  
  private int memoizedSerializedSize = -1;
  @java.lang.Override
  public int i() {
    int size = memoizedSerializedSize;
    if (size != -1) return size;
    
    size = 0;
    if (((bitField0_ & 0x00000001) == 0x00000001)) {
      size += com.google.b.l
        .b(1, header);
    }
    {
      int dataSize = 0;
      for (int i = 0; i < items.size(); i++) {
        dataSize += com.google.b.l
          .b(items.a(i));
      }
      size += dataSize;
      // Each element adds one tag byte, since tags 18 and 26 are below 128. For example, three
      // items whose b() results sum to 12 add 12 + 3 = 15.
      size += 1 * items.size();
    }
    {
      int dataSize = 0;
      for (int i = 0; i < tags.size(); i++) {
        dataSize += com.google.b.l
          .b(tags.a(i));
      }
      size += dataSize;
      size += 1 * tags.size();
    }
    if (((bitField0_ & 0x00000002) == 0x00000002)) {
      size += com.google.b.l
        .b(4, getTextBytes());
    }
    if (((bitField0_ & 0x00000004) == 0x00000004)) {
      size += com.google.b.l
        .b(5, timestamp);
    }
    if (((bitField0_ & 0x00000008) == 0x00000008)) {
      size += com.google.b.l
        .c(6, code);
    }
    if (((bitField0_ & 0x00000010) == 0x00000010)) {
      // tag size plus one byte for the boolean value
      size += com.google.b.l
        .c(7) + 1;
    }
    size += unknownFields.a();
    memoizedSerializedSize = size;
    return size;
  }
  
  private static final Document DEFAULT_INSTANCE;
  static {
    // The private constructor leaves the fields null or zero, so initFields gives the shared
    // default its empty values.
    DEFAULT_INSTANCE = new Document();
    DEFAULT_INSTANCE.initFields();
  }
  
  public static com.google.b.ab PARSER =
      new DocumentParser();

  /**
   * The unchecked cast lets a checked Throwable leave without a throws clause; the return type
   * only allows writing throw sneakyThrow(t).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
  
}
