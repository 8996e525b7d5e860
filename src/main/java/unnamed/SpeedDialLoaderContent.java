/*
 * Value object pairing the shortcut list with the suggested-contact list. Equality, hashing and
 * the text form are built from both fields; builder() returns the builder that requires both lists
 * to be set.
 */
package unnamed;

public final class SpeedDialLoaderContent {
    public ImmutableList shortcuts;
    public ImmutableList suggestedContacts;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof SpeedDialLoaderContent) && Objects2.equal(shortcuts, ((SpeedDialLoaderContent) obj).shortcuts) && Objects2.equal(suggestedContacts, ((SpeedDialLoaderContent) obj).suggestedContacts)) {
            return true;
        }
        return false;
    }

    public SpeedDialLoaderContent() {
    }

    @Override
    public final int hashCode() {
        return (shortcuts.hashCode() ^ 1000003) * 1000003 ^ suggestedContacts.hashCode();
    }

    public SpeedDialLoaderContent(ImmutableList shortcuts2, ImmutableList suggestedContacts2) {
        this.shortcuts = shortcuts2;
        this.suggestedContacts = suggestedContacts2;
    }

    @Override
    public final String toString() {
        // The capacity 54 is the length of the fixed text: 33 characters, then 20, then 1 for the
        // closing brace.
        String valueOf = String.valueOf(shortcuts);
        String valueOf2 = String.valueOf(suggestedContacts);
        return new StringBuilder(valueOf.length() + 54 + valueOf2.length()).append("SpeedDialLoaderContent{shortcuts=").append(valueOf).append(", suggestedContacts=").append(valueOf2).append("}").toString();
    }

    public static SpeedDialLoaderContentBuilder builder() {
        return new SpeedDialLoaderContentBuilder();
    }
}
