/*
 * Gathers the values of a RecordMessage, ten list fields and three single values, and builds
 * RecordMessage instances from them. mergeRecord folds in another message: lists are adopted or
 * appended, and set single values overwrite. buildMessage hands each list and value to a new
 * RecordMessage under the message's own field names, and turns the builder bits for title, enabled
 * and label into the message's bits 1, 2 and 4. Annotation's parser uses mergeRecord and
 * buildMessage to combine repeated occurrences of its source field.
 */
package scm.records;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RecordBuilder extends com.google.b.p
        implements RecordOrBuilder {


    static RecordBuilder create() {
        RecordBuilder builder = new RecordBuilder();
        return builder;
    }

    /**
     * Bits 1 to 64, 512, 1024 and 4096 mark list fields whose list this builder created and may
     * append to; bits 128, 256 and 2048 instead record that title, enabled and label were set.
     */
    private int presenceBits;

    private com.google.b.v labels = com.google.b.u.a;
    
    private com.google.b.v tags = com.google.b.u.a;
    
    private com.google.b.v values = com.google.b.u.a;

    private com.google.b.v keys = com.google.b.u.a;

    private com.google.b.v hashes = com.google.b.u.a;

    private com.google.b.v notes = com.google.b.u.a;

    /**
     * entries, extraEntries and details are java.util Lists, copied with ArrayList and sealed with
     * Collections.unmodifiableList, while the other list fields use com.google.b.u.
     */
    private List entries = Collections.emptyList();

    private Object title = "";

    private boolean enabled;

    private com.google.b.v extraValues = com.google.b.u.a;

    private List extraEntries = Collections.emptyList();

    private Object label = "";

    private List details = Collections.emptyList();

    RecordBuilder() {
    }

    private RecordBuilder mergeFromStream(com.google.b.j codedInput,
            com.google.b.n extensionRegistry) {
        try {
          RecordMessage parsedMessage = null;
          try {
            // As in EventBuilder, a partial message from e.a is merged before the error is
            // rethrown.
            parsedMessage = (RecordMessage) RecordMessage.PARSER.a(
                codedInput, extensionRegistry);
          } catch (com.google.b.t e) {
            parsedMessage = (RecordMessage) e.a;
            throw e;
          } finally {
            if (parsedMessage != null) {
              mergeRecord(parsedMessage);
            }
          }
        } catch (Throwable t) {
          throw rethrowUnchecked(t);
        }
        return this;
    }

    private RecordBuilder copyBuilder() {
        // Goes through buildMessage, so it clears this builder's ownership bits as a side effect.
        return new RecordBuilder().mergeRecord(buildMessage());
    }

    /**
     * Package-visible so that Annotation's parser can build the merged source directly.
     */
    RecordMessage buildMessage() {
        RecordMessage result = new RecordMessage(this, (byte) 0);
        // Track all the relevant fields that will be stored in the bitField
        int currentPresenceBits = this.presenceBits;
        // currentPresenceBits is read before any ownership bit is cleared; the single-value bits
        // it is tested for are never cleared here, so it agrees with presenceBits for them.
        int resultPresenceBits = 0;

        // Each list this builder still owns is frozen before it is handed
        // to the message
        if ((presenceBits & 1) == 1) {
            labels = labels.b();
            // Once the bit is cleared, the next merge that adds to this list copies it first, so
            // the built message's list is not appended to by this builder; -2 is ~1, -3 is ~2, -5
            // is ~4, and so on.
            this.presenceBits &= -2;
        }
        // Builder and message names differ: labels goes to names, values to labels, keys to paths,
        // hashes to urls, notes to ids, entries to counts, extraValues to items, extraEntries to
        // entries, label to summary and details to ranks; mergeRecord reads them back in the same
        // pairs.
        result.names = this.labels;


        if ((presenceBits & 2) == 2) {
            tags = tags.b();
            this.presenceBits &= -3;
        }
        result.tags = this.tags;


        if ((presenceBits & 4) == 4) {
            values = values.b();
            this.presenceBits &= -5;
        }
        result.labels = this.values;


        if ((presenceBits & 8) == 8) {
            keys = keys.b();
            this.presenceBits &= -9;
        }
        result.paths = this.keys;


        if ((presenceBits & 16) == 16) {
            hashes = hashes.b();
            this.presenceBits &= -17;
        }
        result.urls = this.hashes;


        if ((presenceBits & 32) == 32) {
            notes = notes.b();
            this.presenceBits &= -33;
        }
        result.ids = this.notes;

        if ((presenceBits & 64) == 64) {
            // Collections.unmodifiableList gives a read-only view that still reflects the
            // builder's list, so clearing the bit, which makes later merges copy before adding,
            // keeps the message's contents fixed.
            entries = Collections.unmodifiableList(entries);
            this.presenceBits &= -65;
        }
        result.counts = this.entries;


        // Presence bits of the single-valued fields are passed to the message
        if (((currentPresenceBits & 128) == 128)) {
            // Builder bit 128 becomes message bit 1, and below 256 becomes 2 and 2048 becomes 4;
            // title itself is copied either way.
            resultPresenceBits |= 1;
        }

        result.title = this.title;


        if (((currentPresenceBits & 256) == 256)) {
            resultPresenceBits |= 2;
        }

        result.enabled = this.enabled;

        if ((presenceBits & 512) == 512) {
            extraValues = extraValues.b();
            this.presenceBits &= -513;
        }
        result.items = this.extraValues;


        if ((presenceBits & 1024) == 1024) {
            extraEntries = Collections.unmodifiableList(extraEntries);
            this.presenceBits &= -1025;
        }
        result.entries = this.extraEntries;


        if (((currentPresenceBits & 2048) == 2048)) {
            resultPresenceBits |= 4;
        }

        result.summary = this.label;


        if ((presenceBits & 4096) == 4096) {
            details = Collections.unmodifiableList(details);
            this.presenceBits &= -4097;
        }
        result.ranks = this.details;


        // The message's bits hold only the three single-value flags, since its list fields carry
        // no presence bit.
        result.bits = resultPresenceBits;
        return result;
    }

    public final RecordBuilder mergeRecord(RecordMessage other) {
        // The default instance is recognised by identity and adds nothing.
        if (other == RecordMessage.getDefaultInstance())
            return this;

        // Every list field follows one pattern: an empty builder list adopts the other's list
        // object and clears its ownership bit, so that list is shared but never appended to, while
        // a non-empty one is copied on the first append and the bit is set. For example, empty
        // labels merged with names [x] share [x]; merging [y] next copies to [x] and appends,
        // giving [x, y] with bit 1 set.
        if (!other.names.isEmpty()) {
                if (labels.isEmpty()) {
                    labels = other.names;
                    presenceBits = (presenceBits & -2);
                } else {
                    if ((presenceBits & 1) != 1) {
                        labels =
                            new com.google.b.u(labels);
                        presenceBits |= 1;
                    }
                    labels.addAll(other.names);
                }
            }


        if (!other.tags.isEmpty()) {
                if (this.tags.isEmpty()) {
                    this.tags = other.tags;
                    presenceBits = (presenceBits & -3);
                } else {
                    if ((presenceBits & 2) != 2) {
                        this.tags =
                            new com.google.b.u(this.tags);
                        presenceBits |= 2;
                    }
                    this.tags.addAll(other.tags);
                }
            }


        if (!other.labels.isEmpty()) {
                if (values.isEmpty()) {
                    values = other.labels;
                    presenceBits = (presenceBits & -5);
                } else {
                    if ((presenceBits & 4) != 4) {
                        values =
                            new com.google.b.u(values);
                        presenceBits |= 4;
                    }
                    values.addAll(other.labels);
                }
            }


        if (!other.paths.isEmpty()) {
                if (keys.isEmpty()) {
                    keys = other.paths;
                    presenceBits = (presenceBits & -9);
                } else {
                    if ((presenceBits & 8) != 8) {
                        keys =
                            new com.google.b.u(keys);
                        presenceBits |= 8;
                    }
                    keys.addAll(other.paths);
                }
            }


        if (!other.urls.isEmpty()) {
                if (hashes.isEmpty()) {
                    hashes = other.urls;
                    presenceBits = (presenceBits & -17);
                } else {
                    if ((presenceBits & 16) != 16) {
                        hashes =
                            new com.google.b.u(hashes);
                        presenceBits |= 16;
                    }
                    hashes.addAll(other.urls);
                }
            }


        if (!other.ids.isEmpty()) {
                if (notes.isEmpty()) {
                    notes = other.ids;
                    presenceBits = (presenceBits & -33);
                } else {
                    if ((presenceBits & 32) != 32) {
                        notes =
                            new com.google.b.u(notes);
                        presenceBits |= 32;
                    }
                    notes.addAll(other.ids);
                }
            }


        if (!other.counts.isEmpty()) {
                if (entries.isEmpty()) {
                    entries = other.counts;
                    presenceBits = (presenceBits & -65);
                } else {
                    if ((presenceBits & 64) != 64) {
                        entries = new ArrayList(
                                entries);
                        presenceBits |= 64;
                    }
                    entries.addAll(other.counts);
                }
            }


        // A set title in other overwrites this builder's title even if it is empty; an unset one
        // leaves it as it is.
        if (((other.bits & 1) == 1)) {
                this.presenceBits |= 128;
                title = other.title;
            }


        if (((other.bits & 2) == 2)) {
                presenceBits |= 256;
                enabled = other.enabled;
            }


        if (!other.items.isEmpty()) {
                if (extraValues.isEmpty()) {
                    extraValues = other.items;
                    presenceBits = (presenceBits & -513);
                } else {
                    if ((presenceBits & 512) != 512) {
                        extraValues =
                            new com.google.b.u(
                                    extraValues);
                        presenceBits |= 512;
                    }
                    extraValues.addAll(other.items);
                }
            }


        if (!other.entries.isEmpty()) {
                if (extraEntries.isEmpty()) {
                    extraEntries = other.entries;
                    presenceBits = (presenceBits & -1025);
                } else {
                    if ((presenceBits & 1024) != 1024) {
                        extraEntries = new ArrayList(
                                extraEntries);
                        presenceBits |= 1024;
                    }
                    extraEntries.addAll(other.entries);
                }
            }


        // Summary presence is asked through hasSummary() rather than a bit test, and is recorded
        // as builder bit 2048.
        if (other.hasSummary()) {
                presenceBits |= 2048;
                this.label = other.summary;
            }


        if (!other.ranks.isEmpty()) {
                if (details.isEmpty()) {
                    details = other.ranks;
                    presenceBits = (presenceBits & -4097);
                } else {
                    if ((presenceBits & 4096) != 4096) {
                        details = new ArrayList(
                                details);
                        presenceBits |= 4096;
                    }
                    details.addAll(other.ranks);
                }
            }


        // The other message's unknownFields are combined into l, which the RecordMessage
        // constructor receives through this builder.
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
        // Builds first and then asks the result's h(), throwing com.google.b.ai when it answers
        // false.
        RecordMessage result = buildMessage();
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
