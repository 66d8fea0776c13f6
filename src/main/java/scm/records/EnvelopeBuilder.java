/*
 * Collects the style, enabled flag and level for an Envelope and builds it. The builder's fields
 * map to Envelope's report, sent and retries under the same presence bits 0x1, 0x2 and 0x4, so
 * buildPartialInternal copies the bits across unchanged. a() parses input through Envelope.PARSER
 * and merges the result, even a partial one when parsing fails. A style that is already set is
 * merged with an incoming one rather than replaced.
 */
package scm.records;

public final class EnvelopeBuilder extends
    com.google.b.p implements
    EnvelopeOrBuilder {
  EnvelopeBuilder() {
  style_ = Report.getDefaultInstance();
  }
  
  static EnvelopeBuilder newBuilder() {
    return new EnvelopeBuilder();
  }
  
  private EnvelopeBuilder cloneBuilder() {
    return newBuilder().mergeEnvelope(buildPartialInternal());
  }
  
  @java.lang.Override
  public com.google.b.b a(com.google.b.j input, com.google.b.n extensionRegistry) {
    try {
      Envelope parsedMessage = null;
      try {
        parsedMessage = (Envelope) scm.records.Envelope.PARSER.a(input, extensionRegistry);
      } catch (com.google.b.t e) {
        // The exception carries the partly parsed Envelope, so the finally block can still merge
        // it before rethrowing.
        parsedMessage = (Envelope) e.a;
        throw e;
      } finally {
  
        if (parsedMessage != null) {
          mergeEnvelope(parsedMessage);
        }
      }
      return this;
    } catch (java.lang.Throwable t) {
    throw sneakyThrow(t);
  }
}
  
  public Report style_;

  private int level_;

  private boolean enabled_;
  
  
  /**
   * Stores whatever the given builder's build() returns at the time of this call, and marks style
   * as present.
   */
  public EnvelopeBuilder setStyleFromBuilder(ReportBuilder builderForValue) {
    style_ = builderForValue.build();
    
    bitField0_ |= 0x00000001;
    return this;
  }
  public EnvelopeBuilder mergeEnvelope(Envelope other) {
  if (other != Envelope.getDefaultInstance()) {
      if ((other.bitField & 0x00000001) == 0x00000001) {
          Report otherStyle = other.report;
          // The two reports are combined only when this builder already holds a style that is not
          // the default; otherwise the incoming report replaces it.
          if ((bitField0_ & 0x00000001) == 0x00000001 &&
              style_ != Report.getDefaultInstance()) {
              style_ = Report.builderFrom(
                  style_).mergeReport(otherStyle).buildPartialInternal();
          } else {
              style_ = otherStyle;
          }
  
          bitField0_ |= 0x00000001;
      }
  
      if ((other.bitField & 0x00000002) == 0x00000002) {
          // sent and retries arrive through the setters, which also set bits 0x2 and 0x4.
          setEnabled(other.sent);
      }
  
      if ((other.bitField & 0x00000004) == 0x00000004) {
          setLevel(other.retries);
      }
  
  
      l = l.a(other.unknownFields);
  }
  return this;
}
  private int bitField0_;
  
  
	/**
	 * Returns {@code true} if this instance is initialized, {@code false} otherwise.
	 * 
	 * @return {@code true} if this instance is initialized, {@code false} otherwise
	 */
@java.lang.Override
public boolean h() {
return true;	}
  
  
  
  public EnvelopeBuilder setEnabled(boolean value) {
  bitField0_ |= 0x00000002;
  enabled_ = value;
  
  return this;
}
  
  
  public EnvelopeBuilder setLevel(int value) {
  bitField0_ |= 0x00000004;
  level_ = value;
  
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
private Envelope buildPartialInternal() {
	// Every value is copied whether or not its bit is set; only the bits say which values count as
	// present.
	Envelope result = new Envelope(this, (byte) 0);
	
	int from_bitField0_ = bitField0_;
	int to_bitField0_ = 0;

	if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
		to_bitField0_ |= 0x00000001;
	}
	result.report = style_;

	if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
		to_bitField0_ |= 0x00000002;
	}
	result.sent = enabled_;

	if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
		to_bitField0_ |= 0x00000004;
	}
	result.retries = level_;	
	result.bitField = to_bitField0_;

	return result;
}


/**
 * Builds the message, throwing if it is not initialized.
 *
 * @return the built message
 */
public Envelope build() {
	Envelope result = buildPartialInternal();
	if (!result.h()) throw new com.google.b.ai();
	return result;
}

public EnvelopeBuilder setStyle(Report value) {
	// A null style is rejected before any state changes.
	if (value == null) {
		throw new NullPointerException();
	}
	style_ = value;
	bitField0_ |= 0x00000001;
	return this;
}

@Override
public Report getStyle() {
  	return style_;
  }

@Override
public int getLevel() {
  
  return level_;
  }

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
}
	
}
