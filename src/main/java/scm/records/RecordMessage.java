/*
 * Holds one record message with string lists, integer lists, nested Event entries and three
 * optional scalars, and converts it to and from a tagged binary stream. The private stream
 * constructor, reached through PARSER, reads tags in a loop, fills lists as each field appears,
 * then seals them in a finally block. Method a() writes the same fields back in field-number order
 * after i() has computed and cached the total size. Presence of title, enabled and summary is
 * tracked in bits, and title and summary each hold either a String or a byte form that the getters
 * swap in place.
 */
package scm.records;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordMessage extends com.google.b.o implements RecordOrBuilder
{
  public static com.google.b.ab PARSER = new RecordMessageParser();
  private static final RecordMessage DEFAULT_INSTANCE;

  static {
    // The no-argument constructor leaves the fields unset, so initFields must run here before the
    // shared default instance is handed out.
    DEFAULT_INSTANCE = new RecordMessage();
    DEFAULT_INSTANCE.initFields();
  }

  public static RecordMessage getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * -1 means not yet checked; h() stores 1 on its first call.
   */
  private byte memoizedIsInitialized = -1;
  /**
   * -1 means not yet computed; i() fills it on its first call and later calls return the stored
   * value.
   */
  private int memoizedSerializedSize = -1;
  final com.google.b.f unknownFields;
  com.google.b.v names;
  com.google.b.v tags;
  com.google.b.v labels;
  com.google.b.v paths;
  com.google.b.v urls;
  com.google.b.v ids;
  List counts;
  public com.google.b.v items;
  public List entries;
  List ranks;
  /**
   * Presence flags for the single-valued fields: 1 for title, 2 for enabled and 4 for summary. a()
   * and i() include a field only when its bit is on, and hasSummary reads bit 4.
   */
  int bits;

  /**
   * Holds either a String or the byte form; getTitle and getTitleBytes each replace one with the
   * other, so repeated calls skip the conversion.
   */
  Object title;

  public boolean enabled;

  public Object summary;

  private RecordMessage() {
    this.unknownFields = com.google.b.f.b;
  }

  private RecordMessage(com.google.b.j input, com.google.b.n extensionRegistry) throws com.google.b.t {
    initFields();
    // Marks which list fields received a fresh list during this parse, so a field seen twice
    // appends to the same list and the finally block seals only those. The bit values follow field
    // position (0x40 for field 7, 0x1000 for field 13); 0x80, 0x100 and 0x800 go unused because
    // title, enabled and summary are single values.
    int mutableBits = 0;
    com.google.b.i unknownFieldsOutput = com.google.b.f.h();
    // Unrecognized fields are copied into this stream and end up in unknownFields, so a() can
    // write them back.
    com.google.b.l unknownFieldsStream = com.google.b.l.a(unknownFieldsOutput, 4096);
    try {
      int done = 0;
      while (done == 0) {
        // Each tag is the field number times eight plus the wire type: 10 = 1*8+2 for names, and
        // 72 = 9*8+0 for enabled.
        int tag = input.a();
        switch (tag)
        {
        // tag 0 marks the end of the input
        case 0:
          done = 1;
          break;
        default:
          // When input.a returns false for a tag, the loop stops as if the input had ended.
          if (!input.a(tag, unknownFieldsStream))
          {
            done = 1;
          }
          break;
        case 10:
        {
          com.google.b.f f = input.d();
          // The first names value replaces the shared default from initFields with a new list;
          // later values append to that list.
          if ((mutableBits & 0x1) != 1) {
            this.names = new com.google.b.u();
            mutableBits |= 1;
          }
          this.names.a(f);
          break;
        }
        case 18:
        {
          com.google.b.f f = input.d();
          if ((mutableBits & 0x2) != 2) {
            this.tags = new com.google.b.u();
            mutableBits |= 2;
          }
          this.tags.a(f);
          break;
        }
        case 26:
        {
          com.google.b.f f = input.d();
          if ((mutableBits & 0x4) != 4) {
            this.labels = new com.google.b.u();
            mutableBits |= 4;
          }
          this.labels.a(f);
          break;
        }
        case 34:
        {
          com.google.b.f f = input.d();
          if ((mutableBits & 0x8) != 8) {
            this.paths = new com.google.b.u();
            mutableBits |= 8;
          }
          this.paths.a(f);
          break;
        }
        case 42:
        {
          com.google.b.f f = input.d();
          if ((mutableBits & 0x10) != 16) {
            this.urls = new com.google.b.u();
            mutableBits |= 16;
          }
          this.urls.a(f);
          break;
        }
        case 50:
        {
          com.google.b.f f = input.d();
          if ((mutableBits & 0x20) != 32) {
            this.ids = new com.google.b.u();
            mutableBits |= 32;
          }
          this.ids.a(f);
          break;
        }
        case 56:
        {
          if ((mutableBits & 0x40) != 64)
          {
            this.counts = new ArrayList();
            mutableBits |= 64;
          }
          // Unpacked values and packed blocks (case 58) share bit 0x40, so both encodings append
          // to one list in arrival order.
          this.counts.add(Integer.valueOf(input.b()));
          break;
        }
        // packed encoding of field 7
        case 58:
        {
          // The value kept in limit is handed back to input.c once the block's values are
          // consumed, so reading resumes after the block.
          int limit = input.b(input.e());
          // The list is created only when the block holds at least one value, so an empty block
          // leaves the empty default in place.
          if (((mutableBits & 0x40) != 64) && (input.h() > 0))
          {
            this.counts = new ArrayList();
            mutableBits |= 64;
          }
          while (input.h() > 0)
          {
            this.counts.add(Integer.valueOf(input.b()));
          }
          input.c(limit);
          break;
        }
        case 66:
        {
          com.google.b.f f = input.d();
          // Bit 1 records that title was present, even when its value is empty.
          this.bits |= 1;
          this.title = f;
          break;
        }
        case 72:
        {
          this.bits |= 2;
          this.enabled = input.c();
          break;
        }
        case 82:
        {
          com.google.b.f f = input.d();
          if ((mutableBits & 0x200) != 512) {
            this.items = new com.google.b.u();
            mutableBits |= 512;
          }
          this.items.a(f);
          break;
        }
        case 90:
        {
          if ((mutableBits & 0x400) != 1024)
          {
            this.entries = new ArrayList();
            mutableBits |= 1024;
          }
          // Each entry is a nested message decoded with Event.PARSER, sharing this extension
          // registry.
          this.entries.add(input.a(Event.PARSER, extensionRegistry));
          break;
        }
        case 98:
        {
          com.google.b.f f = input.d();
          this.bits |= 4;
          this.summary = f;
          break;
        }
        case 104:
        {
          if ((mutableBits & 0x1000) != 4096)
          {
            this.ranks = new ArrayList();
            mutableBits |= 4096;
          }
          this.ranks.add(Integer.valueOf(input.b()));
          break;
        }
        // packed encoding of field 13
        case 106:
        {
          int limit = input.b(input.e());
          if (((mutableBits & 0x1000) != 4096) && (input.h() > 0))
          {
            this.ranks = new ArrayList();
            mutableBits |= 4096;
          }
          while (input.h() > 0)
          {
            this.ranks.add(Integer.valueOf(input.b()));
          }
          input.c(limit);
          break;
        }
        }
      }
    }
    catch (com.google.b.t e)
    {
      // The partly built message is stored on the exception before it is rethrown; an IOException
      // is wrapped and handled the same way below.
      e.a = this;
      throw e;
    }
    catch (IOException e)
    {
      com.google.b.t wrapped = new com.google.b.t(e.getMessage());
      wrapped.a = this;
      throw wrapped;
    }
    finally
    {
      // Runs on success and failure alike, so every list created during this parse is sealed
      // before the object leaves, including through an exception. Lists that were never touched
      // keep their defaults from initFields.
      if ((mutableBits & 0x1) == 1) {
        this.names = this.names.b();
      }
      if ((mutableBits & 0x2) == 2) {
        this.tags = this.tags.b();
      }
      if ((mutableBits & 0x4) == 4) {
        this.labels = this.labels.b();
      }
      if ((mutableBits & 0x8) == 8) {
        this.paths = this.paths.b();
      }
      if ((mutableBits & 0x10) == 16) {
        this.urls = this.urls.b();
      }
      if ((mutableBits & 0x20) == 32) {
        this.ids = this.ids.b();
      }
      if ((mutableBits & 0x40) == 64) {
        this.counts = Collections.unmodifiableList(this.counts);
      }
      if ((mutableBits & 0x200) == 512) {
        this.items = this.items.b();
      }
      if ((mutableBits & 0x400) == 1024) {
        this.entries = Collections.unmodifiableList(this.entries);
      }
      if ((mutableBits & 0x1000) == 4096) {
        this.ranks = Collections.unmodifiableList(this.ranks);
      }
      try
      {
        unknownFieldsStream.a();
      }
      catch (IOException ignored)
      {
      }
      finally
      {
        // unknownFields is final and must be assigned on every path, so it sits in an inner
        // finally that runs even when flushing the stream fails.
        this.unknownFields = unknownFieldsOutput.a();
      }
    }
  }

  private RecordMessage(com.google.b.p builder) {
    // Only unknownFields is taken from the builder here.
    super((byte)0);
    this.unknownFields = builder.l;
  }

  /**
   * The extra byte only separates this package-visible constructor from the private one it calls.
   */
  RecordMessage(com.google.b.p builder, byte ignored) {
    this(builder);
  }

  /**
   * Returns title in byte form, converting a String once and storing the result in title so later
   * calls skip the conversion.
   */
  private com.google.b.f getTitleBytes()
  {
    Object ref = this.title;
    if ((ref instanceof String)) {
      ref = com.google.b.f.a((String)ref);
      this.title = ref;
    }
    else {
      ref = (com.google.b.f)ref;
    }return (com.google.b.f)ref;
  }

  private com.google.b.f getSummaryBytes()
  {
    Object ref = this.summary;
    if ((ref instanceof String)) {
      ref = com.google.b.f.a((String)ref);
      this.summary = ref;
    }
    else {
      ref = (com.google.b.f)ref;
    }return (com.google.b.f)ref;
  }

  /**
   * Sets every field to its empty default; list fields point at shared empty instances until the
   * parser replaces them.
   */
  private void initFields()
  {
    this.names = com.google.b.u.a;
    this.tags = com.google.b.u.a;
    this.labels = com.google.b.u.a;
    this.paths = com.google.b.u.a;
    this.urls = com.google.b.u.a;
    this.ids = com.google.b.u.a;
    this.counts = Collections.emptyList();
    this.title = "";
    this.enabled = false;
    this.items = com.google.b.u.a;
    this.entries = Collections.emptyList();
    this.summary = "";
    this.ranks = Collections.emptyList();
  }

  public static RecordBuilder newBuilder() {
    return RecordBuilder.create();
  }

  public final String getNameAt(int index) {
    return (String)this.names.get(index);
  }

  /**
   * Writes each field in ascending field number, one tag per list element and the three optional
   * values only when their bit is set, then the stored unknown fields. i() runs first so the size
   * is computed and cached before writing begins.
   */
  @Override
  public final void a(com.google.b.l output)
    throws IOException
  {
    i();
    for (int i = 0; i < this.names.size(); i++)
      output.a(1, this.names.a(i));
    for (int i = 0; i < this.tags.size(); i++)
      output.a(2, this.tags.a(i));
    for (int i = 0; i < this.labels.size(); i++)
      output.a(3, this.labels.a(i));
    for (int i = 0; i < this.paths.size(); i++)
      output.a(4, this.paths.a(i));
    for (int i = 0; i < this.urls.size(); i++)
      output.a(5, this.urls.a(i));
    for (int i = 0; i < this.ids.size(); i++)
      output.a(6, this.ids.a(i));
    for (int i = 0; i < this.counts.size(); i++)
      output.a(7, ((Integer)this.counts.get(i)).intValue());
    if ((this.bits & 0x1) == 1)
      output.a(8, getTitleBytes());
    if ((this.bits & 0x2) == 2)
      output.a(9, this.enabled);
    for (int i = 0; i < this.items.size(); i++)
      output.a(10, this.items.a(i));
    for (int i = 0; i < this.entries.size(); i++)
      output.a(11, (com.google.b.y)this.entries.get(i));
    if ((this.bits & 0x4) == 4)
      output.a(12, getSummaryBytes());
    for (int i = 0; i < this.ranks.size(); i++)
      output.a(13, ((Integer)this.ranks.get(i)).intValue());
    output.c(this.unknownFields);
  }

  public final int getNamesCount() {
    return this.names.size();
  }

  public final String getTagAt(int index) {
    return (String)this.tags.get(index);
  }

  /**
   * Returns title as a String, decoding the byte form when needed. The decoded String is kept in
   * title only when bytes.f() is true; otherwise each call decodes again. An absent title yields
   * "" from initFields.
   */
  public final String getTitle() {
    Object ref = this.title;
    if ((ref instanceof String)) {
      return (String)ref;
    }
    com.google.b.f bytes = (com.google.b.f)ref;
    String str = bytes.e();
    if (bytes.f()) {
      this.title = str;
    }
    return str;
  }

  public final String getLabelAt(int index) {
    return (String)this.labels.get(index);
  }

  public final String getPathAt(int index) {
    return (String)this.paths.get(index);
  }

  public final boolean hasSummary() {
    return (this.bits & 0x4) == 4;
  }

  public final int getRanksCount() {
    return this.ranks.size();
  }

  public final String getUrlAt(int index) {
    return (String)this.urls.get(index);
  }

  public final String getIdAt(int index) {
    return (String)this.ids.get(index);
  }

  public final int getCountAt(int index) {
    return ((Integer)this.counts.get(index)).intValue();
  }

  public final int getRankAt(int index) {
    return ((Integer)this.ranks.get(index)).intValue();
  }

  /**
   * No field is checked, so the first call stores 1 and every call returns true.
   */
  @Override
  public final boolean h() {
    byte initialized = this.memoizedIsInitialized;
    if (initialized == 1)
      return true;
    if (initialized == 0) {
      return false;
    }
    this.memoizedIsInitialized = 1;
    return true;
  }

  /**
   * Sums the encoded size of every field and caches it in memoizedSerializedSize. Each list adds
   * its elements' sizes plus one tag byte per element, since the tags for fields 1 to 13 stay
   * below 128 (field 13 gives 104). For example, three ranks add the three values' sizes plus 3.
   */
  @Override
  public final int i() {
    int size = this.memoizedSerializedSize;
    if (size != -1) return size;
    int dataSize = 0;
    for (int index = 0; index < this.names.size(); index++)
      dataSize += com.google.b.l.b(this.names.a(index));
    size = dataSize + 0 + this.names.size() * 1;
    dataSize = 0;
    for (int index = 0; index < this.tags.size(); index++)
      dataSize += com.google.b.l.b(this.tags.a(index));
    size = size + dataSize + this.tags.size() * 1;
    dataSize = 0;
    for (int index = 0; index < this.labels.size(); index++)
      dataSize += com.google.b.l.b(this.labels.a(index));
    size = size + dataSize + this.labels.size() * 1;
    dataSize = 0;
    for (int index = 0; index < this.paths.size(); index++)
      dataSize += com.google.b.l.b(this.paths.a(index));
    size = size + dataSize + this.paths.size() * 1;
    dataSize = 0;
    for (int index = 0; index < this.urls.size(); index++)
      dataSize += com.google.b.l.b(this.urls.a(index));
    size = size + dataSize + this.urls.size() * 1;
    dataSize = 0;
    for (int index = 0; index < this.ids.size(); index++)
      dataSize += com.google.b.l.b(this.ids.a(index));
    size = size + dataSize + this.ids.size() * 1;
    dataSize = 0;
    for (int index = 0; index < this.counts.size(); index++)
      dataSize += com.google.b.l.a(((Integer)this.counts.get(index)).intValue());
    size = size + dataSize + this.counts.size() * 1;
    if ((this.bits & 0x1) == 1)
      size += com.google.b.l.b(8, getTitleBytes());
    // The added 1 is the single byte of the boolean value.
    if ((this.bits & 0x2) == 2)
      size += com.google.b.l.c(9) + 1;
    dataSize = 0;
    for (int index = 0; index < this.items.size(); index++)
      dataSize += com.google.b.l.b(this.items.a(index));
    size = size + dataSize + this.items.size() * 1;
    for (int index = 0; index < this.entries.size(); index++)
      size += com.google.b.l.b(11, (com.google.b.y)this.entries.get(index));
    if ((this.bits & 0x4) == 4)
      size += com.google.b.l.b(12, getSummaryBytes());
    dataSize = 0;
    for (int index = 0; index < this.ranks.size(); index++)
      dataSize += com.google.b.l.a(((Integer)this.ranks.get(index)).intValue());
    size = size + dataSize + this.ranks.size() * 1;
    // Unknown fields count too, since a() writes them after the known fields.
    size = size + this.unknownFields.a();
    this.memoizedSerializedSize = size;
    return size;
  }

  /**
   * Copies this message into a new builder through mergeRecord.
   */
  public final RecordBuilder toBuilder() {
    return newBuilder().mergeRecord(this);
  }

  @Override
  public final com.google.b.z k()
  {
    return toBuilder();
  }

  @Override
  protected final Object writeReplace()
  {
    return super.writeReplace();
  }

  /**
   * Package-visible entry for RecordMessageParser; the byte argument only separates it from the
   * private parsing constructor.
   */
  RecordMessage(com.google.b.j input, com.google.b.n extensionRegistry, byte ignored) throws com.google.b.t
  {
    this(input, extensionRegistry);
  }
}
