/*
 * Collects both lists for SpeedDialLoaderContent. Each setter rejects null at once, and build
 * refuses to run until both lists are set.
 */
package unnamed;

public final class SpeedDialLoaderContentBuilder {
    private ImmutableList shortcuts;
    private ImmutableList suggestedContacts;

    public final SpeedDialLoaderContent build() {
        // Names of unset fields build up here. With neither set, the message reads Missing
        // required properties: shortcuts suggestedContacts; with both set, the content is built.
        String str = "";
        if (shortcuts == null) {
            str = str.concat(" shortcuts");
        }
        if (suggestedContacts == null) {
            str = str.concat(" suggestedContacts");
        }
        if (str.isEmpty()) {
            return new SpeedDialLoaderContent(shortcuts, suggestedContacts);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }

    public final void setShortcuts(ImmutableList shortcuts) {
        if (shortcuts != null) {
            this.shortcuts = shortcuts;
            return;
        }
        throw new NullPointerException("Null shortcuts");
    }

    public final void setSuggestedContacts(ImmutableList suggestedContacts) {
        if (suggestedContacts != null) {
            this.suggestedContacts = suggestedContacts;
            return;
        }
        throw new NullPointerException("Null suggestedContacts");
    }
}
