/*
 * Immutable message with a header, two booleans and two repeated lists, decoded from a tag stream
 * in the parsing constructor and written back by a(). bitField0 records presence for header (1),
 * active (2) and visible (4), while a list counts as present when it is non-empty. Tags the switch
 * does not recognise are kept in unknownFields and written out last. PageBuilder creates instances
 * through the builder constructor and reads them back through toBuilder.
 */
package scm.records;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Page extends com.google.b.o implements PageOrBuilder {
    RecordMessage header;
    int bitField0;
    boolean active;
    List items;
    public boolean visible;
    List extras;
    
    public static com.google.b.ab PARSER = new PageParser();
    /**
     * The private no-arg constructor skips initFields, so the static block gives the shared
     * default its header and empty lists; mergePage and mergeRecord callers compare against this
     * exact instance.
     */
    private static final Page DEFAULT_INSTANCE = new Page();
    final com.google.b.f unknownFields;

    static {
        DEFAULT_INSTANCE.initFields();
    }

    private Page() {
        unknownFields = com.google.b.f.b;
    }

    private Page(com.google.b.j input, com.google.b.n extensionRegistry) throws com.google.b.t {
        // Fields start at their defaults, so if a tag is absent from the input, header and the
        // lists stay non-null.
        initFields();

        // Bits 4 and 16 here record that items and extras have been swapped for a fresh ArrayList;
        // they are kept apart from the presence bits in bitField0.
        int mutable_bitField0 = 0;
        com.google.b.i unknownFieldsOutput = com.google.b.f.h();
        com.google.b.l output = com.google.b.l.a(unknownFieldsOutput, 4096);
        boolean done = false;

        try {
            while (!done) {
                // Tag 0 ends the input; each other tag is the field number times eight plus a wire
                // type, e.g. 26 = 3*8 + 2 for the items entries that a() writes as field 3.
                int tag = input.a();

                switch (tag) {
                    case 0:
                    	done = true;
                    	break;
                    case 10:
                    	RecordBuilder headerBuilder = null;
                    	// When the header tag appears again, the newly read header is merged into
                    	// the earlier one through mergeRecord rather than replacing it.
                    	if ((bitField0 & 0x1) == 1) {
                    		headerBuilder = header.toBuilder();
                    	}
                    	
                    	header = (RecordMessage)input.a(RecordMessage.PARSER, extensionRegistry);
                    	
                    	if (headerBuilder != null) {
                    		headerBuilder.mergeRecord(header);
                    		header = headerBuilder.buildMessage();
                    	}
                    	bitField0 |= 1;
                    	break;
                    case 16:
                    	bitField0 |= 2;
                        active = input.c();
                        break;
                    case 26:
                    	// The first items entry replaces the shared empty list with an ArrayList,
                    	// and later entries append to that list.
                    	if ((mutable_bitField0 & 0x4) != 4) {
                    		items = new ArrayList<>();
                    		mutable_bitField0 |= 4;
                    	}
                    	items.add(input.a(Tally.PARSER, extensionRegistry));
                    	break;
                    case 32:
                    	bitField0 |= 4;
                    	visible = input.c();
                    	break;
                    case 42:
                    	if ((mutable_bitField0 & 0x10) != 16) {
                    		extras = new ArrayList<>();
                    		mutable_bitField0 |= 16;
                    	}
                    	extras.add(input.a(Label.PARSER, extensionRegistry));
                    	break;
                    default:
                        // Unrecognised tags are passed to output; a false return from input.a ends
                        // the loop just as tag 0 does.
                        if (!input.a(tag, output)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (com.google.b.t e) {
            // attach the partially parsed message
            e.a = this;
            throw e;
        } catch (IOException e) {
            // A plain IOException is rewrapped, so this constructor only ever throws
            // com.google.b.t, and the partial message is attached to it.
            com.google.b.t wrapped = new com.google.b.t(e.getMessage());
            wrapped.a = this;
            throw wrapped;
        } finally {
            // This runs on success and on failure, so the lists of a partial message are made
            // unmodifiable as well.
            if ((mutable_bitField0 & 4) == 4) {
                items = Collections.unmodifiableList(items);
            }
            
            if ((mutable_bitField0 & 16) == 16) {
                extras = Collections.unmodifiableList(extras);
            }
            
        	try {
        		// An IOException while flushing is swallowed, and the inner finally still assigns
        		// unknownFields in either case.
        		output.a();
        	} catch (IOException e) {
        		
        	} finally {
        		unknownFields = unknownFieldsOutput.a();
        	}
        }
    }

    Page(com.google.b.j input, com.google.b.n extensionRegistry, byte unused) throws com.google.b.t {
        this(input, extensionRegistry);
    }

    /**
     * Leaves the fields at their Java defaults; PageBuilder.buildPartial assigns every field and
     * bitField0 right after this call.
     */
    private Page(com.google.b.p builder) {
        super((byte) 0);
        this.unknownFields = builder.l;
    }

    Page(com.google.b.p builder, byte unused) {
        this(builder);
    }

    public static Page getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Page parseFrom(InputStream input) throws com.google.b.t {
        return (Page) PARSER.a(input);
    }

    private void initFields() {
        header = RecordMessage.getDefaultInstance();
        active = false;
        items = Collections.emptyList();
        visible = false;
        extras = Collections.emptyList();
    }

    public static PageBuilder newBuilder() {
        return PageBuilder.create();
    }

    @Override
    public final void a(com.google.b.l output) throws IOException {
        // i() fills memoizedSerializedSize before writing; fields then go out in number order 1 to
        // 5, with unknown fields last.
        i();

        if ((bitField0 & 0x1) == 1) {
            output.a(1, header);
        }
        
        if ((bitField0 & 0x2) == 2) {
        	output.a(2, active);
        }

        for (int idx = 0; idx < items.size(); idx++) {
        	output.a(3, (com.google.b.y) items.get(idx));
        }
        
        if ((bitField0 & 0x4) == 4) {
        	output.a(4, visible);
        }
        
        for (int idx = 0; idx < extras.size(); idx++) {
        	output.a(5, (com.google.b.y) extras.get(idx));
        }
        
        output.c(unknownFields);
    }

    public final PageBuilder toBuilder() {
        // For the default instance, mergePage returns early, so the new builder stays empty.
        return newBuilder().mergePage(this);
    }

    @Override
    protected final java.lang.Object writeReplace() {
        return super.writeReplace();
    }

    /**
     * -1 means not yet computed, 1 means true and 0 means false; nothing here stores 0, so the
     * method always ends up returning true.
     */
    private byte memoizedIsInitialized = -1;

    @Override
    public final boolean h() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        memoizedIsInitialized = 1;
        return true;
    }

    private int memoizedSerializedSize = -1;

    @Override
    public final int i() {
        int size = memoizedSerializedSize;
        // -1 marks a size not yet computed; every later call returns the cached total.
        if (size != -1) return size;

        size = 0;
        
        if ((bitField0 & 0x1) == 1) {
            size += com.google.b.l.b(1, header);
        }
        
        if ((bitField0 & 0x2) == 2) {
        	// A boolean field costs its tag size plus one byte for the value.
        	size += com.google.b.l.c(2) + 1;
        }
        
        for (int idx = 0; idx < items.size(); idx++) {
        	size += com.google.b.l.b(3, (com.google.b.y) items.get(idx));
        }
        
        if ((bitField0 & 0x4) == 4) {
        	size += com.google.b.l.c(4) + 1;
        }
        
        for (int idx = 0; idx < extras.size(); idx++) {
        	size += com.google.b.l.b(5, (com.google.b.y) extras.get(idx));
        }
        
        size += unknownFields.a();

        memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final com.google.b.z k() {
        return toBuilder();
    }

}
