/*
 * Holds, reads and writes an event made of an optional label, an optional timestamp and a list of
 * tag strings. The stream constructor fills the fields from coded input, collects the tags in a
 * list created for that parse, and puts leftover input in unknownFields. EventBuilder creates
 * instances through the builder constructor and then assigns the fields itself. a() and i() use
 * presenceBits for the two single values, while tags are handled element by element and have no
 * bit.
 */
package scm.records;

import java.io.IOException;

public final class Event extends com.google.b.o
        implements EventOrBuilder {

    // Use Event.newBuilder to construct.
    private Event(com.google.b.j codedInput) {
        super();
        // These memo fields have no initializer, so each constructor resets them; left at Java's
        // default of 0, h() would answer false and i() would return a cached size of 0.
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        initFields();
        com.google.b.i unknownFieldsCodedOutput = com.google.b.f.h();
        // Bit 4 of this local records that tags was replaced by a list made during this parse, so
        // the shared default list set by initFields is never appended to.
        int mutable_bitField0_ = 0;
        com.google.b.l codedOutput = com.google.b.l.a(
                unknownFieldsCodedOutput, 4096);
        try {
            try {
                boolean done = false;
                while (!done) {
                    // As in Annotation, a tag is the field number times eight plus a low part: 10
                    // is field 1, 16 is field 2, and 26 = 3*8+2 is field 3.
                    int tag = codedInput.a();
                    switch (tag) {
                        case 0:
                            {
                                done = true;
                                break;
                            }

                        case 10:
                            {
                                com.google.b.f bs = codedInput.d();
                                presenceBits |= 1;
                                label = bs;
                                break;
                            }

                        case 16:
                                presenceBits |= 2;
                                timestamp = codedInput.f();
                                break;

                        case 26:
                            {
                                com.google.b.f bs = codedInput.d();
                                // The first tag-26 element swaps in a new com.google.b.u, and
                                // later ones append to it, so repeated and duplicate values keep
                                // their input order.
                                if ((mutable_bitField0_ & 4) !=4) {
                                    tags = new com.google.b.u();
                                    mutable_bitField0_ |= 4;
                                }
                                tags.a(bs);
                                break;
                            }

                        default:
                            {
                                if (!codedInput.a(tag, codedOutput)) {
                                    done = true;
                                }
                                break;
                            }
                    }
                }
            } catch (com.google.b.t e) {
                    e.a = this;
                    throw e;
            } catch (IOException e) {
                    com.google.b.t err = new
                        com.google.b.t(e.getMessage());
                    err.a = this;
                    throw err;
            } finally {
                // Only a list made by this parse goes through b(), the same call the builders make
                // before handing a list to a message.
                if ((mutable_bitField0_ & 4) == 4) {
                    tags = tags.b();
                }
                try {
                    codedOutput.a();
                } catch (IOException e1) {
                    // Unfortunately, there's no recovery mechanism here.
                    // Once the stream is closed, it simply can't be
                    // reopened.
                } finally {
                    this.unknownFields = unknownFieldsCodedOutput.a();
                }
            }
        } catch (Throwable t) {
          throw rethrowUnchecked(t);
        }
    }

    /**
     * The extra byte gives EventParser a package-visible way to reach the private stream
     * constructor.
     */
    Event(com.google.b.j codedInput,
            byte unused) {
        this(codedInput);
    }

    private Event(com.google.b.p builder) {
        super((byte) 0);
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        this.unknownFields = builder.l;
    }

    /**
     * EventBuilder.buildMessage creates events through this constructor.
     */
    Event(com.google.b.p builder, byte unused) {
        this(builder);
    }


    public static com.google.b.ab PARSER =
            new EventParser();
   
    /**
     * Holds either a String ("" by default) or the bytes read from field 1; getLabelBytes converts
     * a String once and stores the result back here.
     */
    public Object label;

    private com.google.b.f getLabelBytes() {
        java.lang.Object ref = label;
        if (ref instanceof java.lang.String) {
            com.google.b.f b 
                    = com.google.b.f.a((java.lang.String) ref);
             label = b;
            return b;
        } else {
            return (com.google.b.f) ref;
        }
    }
    
    long timestamp;
    
    /**
     * Repeated field 3 with no presence bit; an empty list writes nothing and adds nothing to the
     * size.
     */
    com.google.b.v tags;
    
    // A one part bit field to store state about this message
    int presenceBits;

    // Used to store the initialization state in one place
    private byte memoizedIsInitialized;
    // Used to store the precomputed serialized size of the message
    private int memoizedSize;

    final com.google.b.f unknownFields;

    private static final Event DEFAULT_INSTANCE = new Event();

    static {
        // The no-argument constructor sets only the memo fields and unknownFields, so the field
        // defaults come from here.
        DEFAULT_INSTANCE.initFields();
    }

    public static Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void initFields() {
        label = "";
        timestamp = 0L;
        tags = com.google.b.u.a;
    }

    public static EventBuilder newBuilder() {
        return EventBuilder.create();
    }

    @Override
    public final void a(com.google.b.l codedOutput)
                            throws java.io.IOException {
        // Called only to fill memoizedSize; the returned value is not used.
        i();

        // The writing for each field that is present
       if (((presenceBits & 1) == 1)) {
           codedOutput.a(1, getLabelBytes());;
        }
        if (((presenceBits & 2) == 2)) {
            codedOutput.a(2, timestamp);
        }

        // Each element is written as its own field-3 entry, in list order.
        for (int i = 0; i < tags.size(); i++) {
            codedOutput.a(3, tags.a(i));
        }

        codedOutput.c(unknownFields);
    }

    @Override
    public final boolean h() {
        // The only value ever stored here is 1, so every call after the first returns at once.
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1)
            return true;
        if (isInitialized == 0)
            return false;

        //no check for required fields that exist here

        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public final int i() {
        int size = memoizedSize;
        if (size != -1)
            // If we've calculated this already, use the value calculated
            return size;

        // Computing each of the sizes if the fields are present
        size = 0;
        if (((presenceBits & 1) == 1)) {
            size += com.google.b.l.b(1, getLabelBytes());;
        }
        if (((presenceBits & 2) == 2)) {
            size += com.google.b.l.b(2, timestamp);
        }

        // We add the bytes to compute each object
        int dataSize = 0;
        // The element sizes are summed and then one byte per element is added for its field-3 tag,
        // so three tags cost dataSize + 3.
        for (int i = 0; i < tags.size(); i++) {
            dataSize += com.google.b.l.b(tags.a(i));
        }
        size += dataSize;
        size += 1 * tags.size();

        size += unknownFields.a();
        // The total is cached, so fields assigned after the first call are not counted again;
        // EventBuilder assigns every field right after construction.
        memoizedSize = size;
        return size;
    }
    
    @Override
    public final com.google.b.z k() {
        return newBuilder().mergeEvent(this);
    }
    
    @Override
    protected final Object writeReplace() {
        return super.writeReplace();
    }
    
    private Event() {
        memoizedIsInitialized = -1;
        memoizedSize = -1;
        this.unknownFields = com.google.b.f.b;
    }
    
    /**
     * Rethrows any Throwable without declaring it; callers put throw in front of the call only for
     * the compiler.
     */
    private static <T extends Throwable> RuntimeException
        rethrowUnchecked(Throwable exception) throws T {
        throw (T) exception;
      }
    
}
