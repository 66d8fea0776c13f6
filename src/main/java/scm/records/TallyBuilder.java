/*
 * Collects a count, a limit and a label for a Tally and builds it. Values come from setLimit, from
 * mergeTally, or from a(), which parses input through Tally.PARSER and merges even a partial
 * result before a failure propagates. buildPartialInternal copies the values into Tally's count,
 * total and label with the presence bits 0x1, 0x2 and 0x4 unchanged.
 */
package scm.records;

public final class TallyBuilder extends
    com.google.b.p implements
    TallyOrBuilder {
  TallyBuilder() {
  label = "";
  }
  
  static TallyBuilder newBuilder() {
    return new TallyBuilder();
  }
  
  private TallyBuilder cloneBuilder() {
    return newBuilder().mergeTally(buildPartialInternal());
  }
  
  @java.lang.Override
  public com.google.b.b a(com.google.b.j input, com.google.b.n extensionRegistry) {
    try {
      Tally parsedMessage = null;
      try {
        parsedMessage = (Tally) scm.records.Tally.PARSER.a(input, extensionRegistry);
      } catch (com.google.b.t e) {
        // The partly parsed Tally rides on the exception, so the finally block can still merge it.
        parsedMessage = (Tally) e.a;
        throw e;
      } finally {
  
        if (parsedMessage != null) {
          mergeTally(parsedMessage);
        }
      }
      return this;
    } catch (java.lang.Throwable t) {
    throw sneakyThrow(t);
  }
}
  
  /**
   * count_ uses bit 0x1, total_ bit 0x2 and label bit 0x4 in bitField0_.
   */
  private int count_;

  private int total_;

  public Object label;
  
  
  /**
   * Sets total_, which becomes Tally's total despite the different setter name.
   */
  public TallyBuilder setLimit(int value) {
  bitField0_ |= 0x00000002;
  total_ = value;
  
  return this;
}
  public TallyBuilder mergeTally(Tally other) {
  if (other != Tally.getDefaultInstance()) {
      // Each field present in other overwrites this builder's value, with nothing added up:
      // merging a count of 5 over a count of 3 gives 5.
      if ((other.bitField & 0x00000001) == 0x00000001) {
          int otherCount = other.count;
          bitField0_ |= 0x00000001;
          count_ = otherCount;
  
      }
  
      if ((other.bitField & 0x00000002) == 0x00000002) {
          setLimit(other.total);
      }
  
      if ((other.bitField & 0x00000004) == 0x00000004) {
          bitField0_ |= 0x00000004;
          // The label reference is copied as it is, whatever its type.
          label = other.label;
  
      }
  
  
      l = l.a(other.unknownFields);
  }
  return this;
}
  public int bitField0_;
  
  
	/**
	 * Returns {@code true} if this instance is initialized, {@code false} otherwise.
	 * 
	 * @return {@code true} if this instance is initialized, {@code false} otherwise
	 */
@java.lang.Override
public boolean h() {
return true;	}
  
  
  
  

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
private Tally buildPartialInternal() {
	Tally result = new Tally(this, (byte) 0);
	
	// Values are copied even when their bit is clear, so a count that was never set goes over as
	// 0.
	int from_bitField0_ = bitField0_;
	int to_bitField0_ = 0;

	if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
		to_bitField0_ |= 0x00000001;
	}
	result.count = count_;

	if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
		to_bitField0_ |= 0x00000002;
	}
	result.total = total_;

	if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
		to_bitField0_ |= 0x00000004;
	}
	result.label = label;	
	result.bitField = to_bitField0_;

	return result;
}


/**
 * Builds the message, throwing if it is not initialized.
 *
 * @return the built message
 */
public Tally build() {
	Tally result = buildPartialInternal();
	if (!result.h()) throw new com.google.b.ai();
	return result;
}

private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	throw (T) thrown;
}
	
}
