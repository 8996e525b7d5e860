/*
 * Runs after the superpack manifest is registered, as the last step of the chain built in
 * SuperpackInitTask. It logs the manifest version it receives and rebuilds the provider's set of
 * available message keys from the declared packs. It then refreshes the pack set.
 */
package unnamed;

import java.io.IOException;
import java.util.stream.Collectors;

final class ManifestLoadedCallback implements Function {
    private final AudioFileSuperpackProvider manager;
    private final String name;

    public ManifestLoadedCallback(AudioFileSuperpackProvider manager, String name) {
        this.manager = manager;
        this.name = name;
    }

    @Override
    public final Object apply(Object input) {
        // Load the declared packs from the superpack manifest and refresh the pack set.
        AudioFileSuperpackProvider manager = this.manager;
        String name = this.name;
        Integer integer = (Integer) input;
        // A null or negative version is logged as Unknown. The null check comes first, so intValue
        // is never called on null.
        Object integer2 = integer;

        ((LogBuilder) AudioFileSuperpackProvider.LOG.atInfo()).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "lambda$doInit$4", 138, "AudioFileSuperpackProvider.java").log("Successfully loaded embedded superpacks manifest for '%s' (version %s).", name, integer2 == null || integer.intValue() < 0 ? "Unknown" : integer2);
        // If the pack query throws IOException, the error is logged and availableMessages keeps
        // its previous value; refreshPackSet still runs afterwards.
        try {
            manager.availableMessages = ImmutableSet.copyOf(
                    manager.config.getPackFileInfo(manager.packName, manager.packVersion).getPacks().stream().map(AudioFileSuperpackProvider::toMessageKey).collect(Collectors.toSet())
            );
        } catch (IOException e) {
            ((LogBuilder) AudioFileSuperpackProvider.LOG.atSevere()).withCause(e).withInjectedLogSite("com/google/android/libraries/micore/telephony/common/audiomessages/AudioFileSuperpackProvider", "populateDeclaredPacks", 164, "AudioFileSuperpackProvider.java").log("Failed to query manifest of superpack '%s'.", manager.packName);
        }
        manager.refreshPackSet();
        return null;
    }
}
