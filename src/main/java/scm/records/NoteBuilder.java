/*
 * Mutable builder for Note that keeps title, label and enabled, each with a presence bit in
 * bitField0 (1, 2 and 4). mergeNote copies in only the fields that the other Note marks present.
 * buildPartial copies all three values into a new Note and carries over only the presence bits
 * that are set. duplicate and the parsing path both go through mergeNote, so they follow the same
 * presence rules.
 */
package scm.records;

public final class NoteBuilder extends com.google.b.p
  implements NoteOrBuilder
{
  private int bitField0;
  private Object title = "";
  private Object label = "";
  private boolean enabled;

  NoteBuilder() {}

  static NoteBuilder create() {
    return new NoteBuilder();
  }

  /**
   * Whether parsing succeeds or fails, the finally block merges whatever Note was obtained before
   * the exception, if any, leaves this method.
   */
  private NoteBuilder parseInto(com.google.b.j parser, com.google.b.n extensionRegistry) throws java.io.IOException {
    Note parsed = null;
    try {
    	parsed = (Note)Note.PARSER.a(parser, extensionRegistry);
    } catch (com.google.b.t e) {
    	// keep whatever was read before the failure
    	parsed = (Note)e.a;
    	throw e;
    } finally {
    	if (parsed != null)
    		mergeNote(parsed);
    }
    return this;
  }

  /**
   * Builds a partial Note from the current state and merges it into a fresh builder, so only
   * fields with set presence bits carry over.
   */
  private NoteBuilder duplicate() {
    return new NoteBuilder().mergeNote(buildPartial());
  }

  private Note buildPartial() {
    Note result = new Note(this, (byte) 0);

    int bitField0 = this.bitField0;
    int from_bitField0 = 0;

    // The values are copied without any condition, and only the presence bit depends on bitField0,
    // so an unset title still goes across with its initial value.
    if ((bitField0 & 0x1) == 1) from_bitField0 |= 1;
    result.name = title;
    if ((bitField0 & 0x2) == 2) from_bitField0 |= 2;
    result.description = label;
    if ((bitField0 & 0x4) == 4) from_bitField0 |= 4;
    result.hidden = enabled;

    result.bitField = from_bitField0;

    return result;
  }

  public final NoteBuilder mergeNote(Note other) {
    if (other == Note.getDefaultInstance()) {
    	return this;
    }
    
    if ((other.bitField & 0x1) == 1) {
      bitField0 |= 1;
      title = other.name;
    }
    
    if ((other.bitField & 0x2) == 2) {
      bitField0 |= 2;
      label = other.description;
    }
    
    if (other.hasHidden()) {
      bitField0 |= 4;
      enabled = other.hidden;
    }

    l = l.a(other.unknownFields);

    return this;
  }

  @Override
  public final com.google.b.y f() {
    Note result = buildPartial();
    // Unlike d(), which hands back buildPartial() as it is, this throws com.google.b.ai when
    // result.h() reports false.
    if (!result.h())
      throw new com.google.b.ai();

    return result;
  }

  @Override
  public final boolean h()
  {
    // The builder has no check of its own here and reports true in every case.
    return true;
  }

  @Override
  public final com.google.b.y d() {
    return buildPartial();
  }

  @Override
  public final com.google.b.p b() {
    return duplicate();
  }

  @Override
  public final com.google.b.b c() {
    return duplicate();
  }

  @Override
  public final com.google.b.b a(com.google.b.j parser, com.google.b.n extensionRegistry) throws java.io.IOException
  {
    return parseInto(parser, extensionRegistry);
  }

  @Override
  public final Object clone() {
    return duplicate();
  }
}
