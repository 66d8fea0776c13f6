/*
 * Collects field values for a Document and turns them into one. Values come from the setters, from
 * mergeDocument, or from a(), which parses input and merges the result, even a partial one when
 * parsing fails. buildPartialInternal copies the fields into a new Document and maps the builder's
 * presence bits to the message's layout. The items and tags lists are shared with built messages
 * and merged sources, and are copied only before this builder adds to them.
 */
package scm.records;

public final class DocumentBuilder extends
    com.google.b.p implements
    DocumentOrBuilder {
  DocumentBuilder() {
  header = RecordMessage.getDefaultInstance();
    items = com.google.b.u.a;
    tags = com.google.b.u.a;
    text = "";
  }
  
  static DocumentBuilder newBuilder() {
    return new DocumentBuilder();
  }
  
  private DocumentBuilder cloneBuilder() {
    // Building first clears the list ownership bits, so this builder and the clone share lists
    // until either one adds to them.
    return newBuilder().mergeDocument(buildPartialInternal());
  }
  
  @java.lang.Override
  public com.google.b.b a(com.google.b.j input,
                                           com.google.b.n extensionRegistry) {
    try {
      Document parsedMessage = null;
      try {
        parsedMessage = (Document) scm.records.Document.PARSER.a(input, extensionRegistry);
      } catch (com.google.b.t e) {
        // The exception carries the partly parsed Document, which the finally block still merges
        // before the exception propagates.
        parsedMessage = (Document) e.a;
        throw e;
      } finally {
  
        if (parsedMessage != null) {
          mergeDocument(parsedMessage);
        }
      }
      return this;
    } catch (java.lang.Throwable t) {
    throw sneakyThrow(t);
  }
}
  
  public RecordMessage header;

  public com.google.b.v items;

  public com.google.b.v tags;

  public Object text;

  private long timestamp;

  public int code;

  private boolean flagged;
  
  
  public DocumentBuilder mergeDocument(Document other) {
  if (other != Document.getDefaultInstance()) {
      if ((other.bitField0_ & 0x00000001) == 0x00000001) {
          RecordMessage otherHeader = other.header;
          // The incoming header is merged into the current one only when a non-default header is
          // already set; otherwise it replaces it.
          if ((bitField0_ & 0x00000001) == 0x00000001 &&
              header != RecordMessage.getDefaultInstance()) {
              header =
                  header.toBuilder().mergeRecord(otherHeader).buildMessage();
          } else {
              header = otherHeader;
          }
  
          bitField0_ |= 0x00000001;
      }
  
      if (!other.items.isEmpty()) {
          // An empty list adopts other's list and gives up ownership. A non-empty one is copied if
          // shared and then extended, so [a] here and [b, c] in other give [a, b, c].
          if (items.isEmpty()) {
              items = other.items;
              bitField0_ = (bitField0_ & ~0x00000002);
          } else {
              ensureItemsIsMutable();
              items.addAll(other.items);
          }
      }
  
      if (!other.tags.isEmpty()) {
          if (tags.isEmpty()) {
              tags = other.tags;
              bitField0_ = (bitField0_ & ~0x00000004);
          } else {
              ensureTagsIsMutable();
              tags.addAll(other.tags);
          }
      }
  
      if ((other.bitField0_ & 0x00000002) == 0x00000002) {
          bitField0_ |= 0x00000008;
          text = other.text;
  
      }
  
      if ((other.bitField0_ & 0x00000004) == 0x00000004) {
          setTimestamp(other.timestamp);
      }
  
      if ((other.bitField0_ & 0x00000008) == 0x00000008) {
          setCode(other.code);
      }
  
      if ((other.bitField0_ & 0x00000010) == 0x00000010) {
          setFlagged(other.flagged);
      }
  
  
      l = l.a(other.unknownFields);
  }
  return this;
}
  /**
   * Builder bits: 0x1 header; 0x2 and 0x4 mean this builder owns items and tags and may add to
   * them; 0x8 text; 0x10 timestamp; 0x20 code; 0x40 flagged.
   */
  public int bitField0_;
  
  
  
  public DocumentBuilder setCode(int value) {
  bitField0_ |= 0x00000020;
  code = value;
  
  return this;
}
  
  
  public DocumentBuilder setTimestamp(long value) {
  bitField0_ |= 0x00000010;
  timestamp = value;
  
  return this;
}
  
  

public DocumentBuilder setFlagged(boolean value) {
  bitField0_ |= 0x00000040;
  flagged = value;
  
  return this;
}
  
  


@Override
public com.google.b.p b() {
	return cloneBuilder();
}

@Override
public com.google.b.b c() {
	return cloneBuilder();
}

@Override
public Object clone() {
	return cloneBuilder();
}

@Override
public com.google.b.y d() {
	return buildPartialInternal();
}

@Override
public com.google.b.y f() {
	return build();
}

/**
 * Builds the message from this builder without checking initialization.
 * 
 * @return the built message
 */
private Document buildPartialInternal() {
	Document result = new Document(this);
	
	// The message has no ownership bits, so 0x8, 0x10, 0x20 and 0x40 shift down to 0x2, 0x4, 0x8
	// and 0x10. A builder holding 0x21 yields a message with 0x9.
	int from_bitField0_ = bitField0_;
	int to_bitField0_ = 0;

	if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
		to_bitField0_ |= 0x00000001;
	}
	result.header = header;

	// Ownership is dropped because the built message now holds the same list; a later add from
	// this builder first copies it through ensureItemsIsMutable.
	if (((bitField0_ & 0x00000002) == 0x00000002)) {
		items = items.b();

		bitField0_ = (bitField0_ & ~0x00000002);
	}
	result.items = items;

	if (((bitField0_ & 0x00000004) == 0x00000004)) {
		tags = tags.b();

		bitField0_ = (bitField0_ & ~0x00000004);
	}
	result.tags = tags;
	if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
		to_bitField0_ |= 0x00000002;
	}
	result.text = text;

	if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
		to_bitField0_ |= 0x00000004;
	}
	result.timestamp = timestamp;

	if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
		to_bitField0_ |= 0x00000008;
	}
	result.code = code;

	if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
		to_bitField0_ |= 0x00000010;
	}
	result.flagged = flagged;	
	result.bitField0_ = to_bitField0_;

	return result;
}


/**
 * Builds the message, throwing if it is not initialized.
 *
 * @return the built message
 */
public Document build() {
	Document result = buildPartialInternal();
	if (!result.h()) throw new com.google.b.ai();
	return result;
}

  
  /**
   * Copies the list once, before the first add, while it may still be shared; after that, adds go
   * straight into the owned copy.
   */
  public void ensureItemsIsMutable() {
  if (!((bitField0_ & 0x00000002) == 0x00000002)) {
      items = new com.google.b.u(items);
      bitField0_ |= 0x00000002;
  }
}
  
  public void ensureTagsIsMutable() {
  if (!((bitField0_ & 0x00000004) == 0x00000004)) {
      tags = new com.google.b.u(tags);
      bitField0_ |= 0x00000004;
  }
}
  

@Override
public boolean h() {
	return true ;
}

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
}
	
}
