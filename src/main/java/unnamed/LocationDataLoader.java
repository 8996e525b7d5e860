/*
 * Callable that reads the bundled "locations_messaging_data" asset and parses it as a
 * SuggestionEntries message. It returns the first entry whose phone number matches the stored
 * number, wrapped in an Optional. An IOException while opening or reading the asset is logged and
 * yields an empty Optional, and so does finding no match.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.Optional;
import java.util.concurrent.Callable;

final class LocationDataLoader implements Callable {
    private final PhoneNumberStorage phoneNumberStorage;
    private final String locationPhoneNumber;

    public LocationDataLoader(PhoneNumberStorage phoneNumberStorage, String str) {
        this.phoneNumberStorage = phoneNumberStorage;
        this.locationPhoneNumber = str;
    }

    @Override
    public final Object call() {
        SuggestionEntries suggestionEntries;
        PhoneNumberStorage phoneNumberStorage = this.phoneNumberStorage;
        String str = this.locationPhoneNumber;
        // try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStream open = phoneNumberStorage.context.getAssets().open("locations_messaging_data")) {
            ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
            suggestionEntries = (SuggestionEntries) Codec.parseFrom(SuggestionEntries.DEFAULT_INSTANCE, open, registry);
        } catch (IOException e) {
            PhoneNumberStorage.LOGGER.atSevere().withLogSite("com/android/dialer/businessmessagingsuggest/impl/PhoneNumberStorage", "lambda$getLocationData$2", 111, "PhoneNumberStorage.java").log("Failed to read location messaging data file.");
            return Optional.empty();
        }
        // Every match is collected but only the first is used, so with duplicates the earliest
        // entry in the parsed list wins.
        ImmutableList matches = (ImmutableList) suggestionEntries.entries.stream().filter(new LocationCodePredicate(str)).collect(CollectorUtils.LIST_COLLECTOR);
        if (!matches.isEmpty()) {
            return Optional.of((SuggestionDetails) matches.get(0));
        }
        return Optional.empty();
    }
}
