/*
 * Builds a display name for a PhoneLookupRecord by passing its displayName and lookupKey, together
 * with the stored SortOrderProvider, to ContactNameFormatter.format.
 */
package unnamed;

/**
 * Formats the name of a {@link PhoneLookupRecord}.
 */
public final class PhoneLookupFormatter {

    private final SortOrderProvider resolver;

    public PhoneLookupFormatter(SortOrderProvider resolver) {
        this.resolver = resolver;
    }

    public String formatName(PhoneLookupRecord info) {
        return ContactNameFormatter.format(resolver, info.displayName, info.lookupKey);
    }
}
