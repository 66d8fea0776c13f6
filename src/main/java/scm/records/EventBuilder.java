/*
 * Gathers Event field values and turns them into Event instances. mergeEvent and mergeFromStream
 * copy set values and append tags from other events, and buildMessage hands the current values to
 * a new Event. Once an Event has been built, later merges stop appending to the list that Event
 * received. The copy, clone and build overrides all go through these private helpers.
 */
package scm.records;

public final class EventBuilder extends com.google.b.p
        implements EventOrBuilder {

    static EventBuilder create() {
        EventBuilder builder = new EventBuilder();
        return builder;
    }

    /**
     * Bits 1 and 2 mirror the presence of label and timestamp, while bit 4 means tags is a list
     * this builder created and may append to.
     */
    private int presenceBits;

    private Object label = "";

    private long timestamp;

    private com.google.b.v tags = com.google.b.u.a;

    EventBuilder() {
    }

    private EventBuilder mergeFromStream(com.google.b.j codedInput,
            com.google.b.n extensionRegistry) {
        try {
          Event parsedMessage = null;
          try {
            // On a parse error, the partly read Event is taken from e.a and merged in the finally,
            // and the error is then rethrown unchanged.
            parsedMessage = (Event) Event.PARSER.a(
                codedInput, extensionRegistry);
          } catch (com.google.b.t e) {
            parsedMessage = (Event) e.a;
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeEvent(parsedMessage);
            }
          }
        } catch (Throwable t) {
          throw rethrowUnchecked(t);
        }
        return this;
    }

    private EventBuilder copyBuilder() {
        // Goes through buildMessage, so it also clears this builder's bit 4.
        return new EventBuilder().mergeEvent(buildMessage());
    }

    private Event buildMessage() {
        Event result = new Event(this, (byte) 0);
        int currentPresenceBits = this.presenceBits;
        int resultPresenceBits = 0;

        if (((currentPresenceBits & 1) == 1)) {
            resultPresenceBits |= 1;
        }
        // label and timestamp are copied even when unset; only the result's presence bits decide
        // whether a() writes them.
        result.label = this.label;


        if (((currentPresenceBits & 2) == 2)) {
            resultPresenceBits |= 2;
        }
        result.timestamp = this.timestamp;


        // The list is frozen before the message takes it over
        if ((presenceBits & 4) == 4) {
            tags = tags.b();
            // -5 is ~4, so only bit 4 is cleared; the next merge that adds tags copies them into a
            // new list first and leaves the built Event's list alone.
            this.presenceBits &= -5;
        }
        result.tags = this.tags;


        result.presenceBits = resultPresenceBits;
        return result;
    }

    public final EventBuilder mergeEvent(Event other) {
        // The default instance is recognised by identity and adds nothing.
        if (other == Event.getDefaultInstance())
            return this;

        if (((other.presenceBits & 1) == 1)) {
                this.presenceBits |= 1;
                label = other.label;
            }


        if (((other.presenceBits & 2) == 2)) {
                presenceBits |= 2;
                timestamp = other.timestamp;
            }


        // An empty builder list adopts the other event's list without copying and is marked as not
        // owned; otherwise the list is copied once and then appended to. For example, [a] merged
        // with [b, c] gives an owned [a, b, c].
        if (!other.tags.isEmpty()) {
                if (tags.isEmpty()) {
                    tags = other.tags;
                    presenceBits = (presenceBits & -5);
                } else {
                    if ((presenceBits & 4) != 4) {
                        tags =
                            new com.google.b.u(tags);
                        presenceBits |= 4;
                    }
                    tags.addAll(other.tags);
                }
            }


        // The other event's unknownFields are combined into l through l.a, and the Event
        // constructor later takes l as its unknownFields.
        l = l.a(other.unknownFields);
        return this;
    }

    @Override
    public final com.google.b.p b() {
        return copyBuilder();
    }

    @Override
    public final com.google.b.b a(
            com.google.b.j codedInput,
            com.google.b.n extensionRegistry) {
        return mergeFromStream(
                codedInput, extensionRegistry);
    }

    @Override
    public final com.google.b.b c() {
        return this.copyBuilder();
    }

    @Override
    public final java.lang.Object clone() {
        return this.copyBuilder();
    }

    @Override
    public final com.google.b.y d() {
        return buildMessage();
    }

    @Override
    public final com.google.b.y f() {
        // Builds first and only then asks the result's h(), throwing com.google.b.ai when it
        // answers false.
        Event result = buildMessage();
        if (!result.h()) {
            throw new com.google.b.ai();
        }
        return result;
    }

    @Override
    public final boolean h() {
        return true;
    }
    
    private static <T extends Throwable> RuntimeException
        rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
      }
}
