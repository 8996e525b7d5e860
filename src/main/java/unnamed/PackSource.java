/*
 * Source of voice packs for audio message keys, covering matching, lookup and batch download.
 */
package unnamed;

import java.util.Optional;

public interface PackSource {
    boolean matches(AudioMessageKey wholeKey);
    Optional findPack(AudioMessageKey keyWithTextToSpeak);
    ListenableFuture downloadPacks(ImmutableSet<AudioMessageKey> sv);
}
