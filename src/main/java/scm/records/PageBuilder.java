/*
 * Mutable builder for Page that gathers fields through mergePage and setVisible and turns them
 * into a Page in buildPartial. bitField0 holds two kinds of flags: 1, 2 and 8 mark header, active
 * and visible as set, while 4 and 16 mark items and extras as ArrayLists this builder owns and may
 * modify. Lists taken from another Page stay shared until ensureItemsMutable or
 * ensureExtrasMutable copies them. buildPartial hands its lists to the Page and clears the owned
 * bits, so later edits copy first.
 */
package scm.records;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class PageBuilder extends com.google.b.p
  implements PageOrBuilder
{
  public int bitField0;
  public RecordMessage header = RecordMessage.getDefaultInstance();
  private boolean active;
  public List items = Collections.emptyList();
  private boolean visible;
  public List extras = Collections.emptyList();

  PageBuilder() {}

  static PageBuilder create() {
    return new PageBuilder();
  }

  private PageBuilder parseInto(com.google.b.j parser, com.google.b.n extensionRegistry) throws java.io.IOException {
    Page parsed = null;
    try {
    	parsed = (Page)Page.PARSER.a(parser, extensionRegistry);
    } catch (com.google.b.t e) {
    	// keep whatever was read before the failure
    	parsed = (Page)e.a;
    	throw e;
    } finally {
    	if (parsed != null)
    		mergePage(parsed);
    }
    return this;
  }

  private PageBuilder duplicate() {
    return new PageBuilder().mergePage(buildPartial());
  }

  private Page buildPartial() {
    Page result = new Page(this, (byte) 0);
    
    int bitField0 = this.bitField0;
    int from_bitField0 = 0;
    
    if ((bitField0 & 0x1) == 1) from_bitField0 |= 1;
    
    result.header = header;
    if ((bitField0 & 2) == 2) from_bitField0 |= 2;
    
    result.active = active;
    
    // After the list is wrapped and bit 4 is cleared, the Page and the builder share one
    // unmodifiable list, and the next edit copies it through ensureItemsMutable.
    if ((this.bitField0 & 0x4) == 4) {
      items = Collections.unmodifiableList(items);
      this.bitField0 &= 0xFFFFFFFB;
    }
    result.items = items;
    
    // The builder's visible bit 8 becomes bit 4 in the Page; e.g. bitField0 = 0b1001 gives the
    // Page presence bits 0b101.
    if ((bitField0 & 8) == 8) from_bitField0 |= 4;
    
    result.visible = visible;
    
    if ((this.bitField0 & 0x10) == 16) {
      extras = Collections.unmodifiableList(extras);
      this.bitField0 &= 0xFFFFFFEF;
    }
    result.extras = extras;

    result.bitField0 = from_bitField0;

    return result;
  }

  public final PageBuilder mergePage(Page other) {
    if (other == Page.getDefaultInstance()) {
    	return this;
    }
    
    if ((other.bitField0 & 0x1) == 1) {
      // A header that is already set and is not the default gets other's header merged into it
      // field by field; otherwise other's header is taken as it is.
      if (((bitField0 & 0x1) == 1) && (header != RecordMessage.getDefaultInstance())) {
        header = header.toBuilder().mergeRecord(other.header).buildMessage();
      } else {
        header = other.header;
      }
      
      bitField0 |= 1;
    }
    
    if ((other.bitField0 & 0x2) == 2) {
      active = other.active;
      bitField0 |= 2;
    }
    
    // An empty list takes other's list without copying and clears bit 4 to mark it as not owned; a
    // non-empty list is copied if needed and then appended to, e.g. 2 items plus other's 3 give 5.
    if (!other.items.isEmpty()) {
      if (items.isEmpty()) {
        items = other.items;
        bitField0 &= 0xFFFFFFFB;
      } else {
        ensureItemsMutable();
        items.addAll(other.items);
      }
    }
    
    if ((other.bitField0 & 0x4) == 4) {
      // Going through setVisible sets the builder's bit 8, not the Page's bit 4.
      setVisible(other.visible);
    }
    
    if (!other.extras.isEmpty()) {
      if (extras.isEmpty()) {
        extras = other.extras;
        bitField0 &= 0xFFFFFFEF;
      } else {
        ensureExtrasMutable();
        extras.addAll(other.extras);
      }
    }

    l = l.a(other.unknownFields);

    return this;
  }

  public final PageBuilder setVisible(boolean value) {
    bitField0 |= 8;
    visible = value;

    return this;
  }

  public final Page build() {
    Page result = buildPartial();
    if (!result.h())
      throw new com.google.b.ai();

    return result;
  }

  @Override
  public final boolean h()
  {
    return true;
  }

  @Override
  public final com.google.b.y f() {
    return build();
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
  
  /**
   * The list is copied at most once into an ArrayList the builder owns; bit 4 then stops later
   * calls from copying again.
   */
  public final void ensureItemsMutable() {
    if ((bitField0 & 4) != 4) {
      items = new ArrayList(items);
      bitField0 |= 4;
    }
  }
  
  /**
   * Same single copy for extras, guarded by bit 16.
   */
  public final void ensureExtrasMutable() {
    if ((bitField0 & 0x10) != 16) {
      extras = new ArrayList(extras);
      bitField0 |= 16;
    }
  }

}
