/*
 * Keeps keys that TtsAudioFileProvider.matches rejects; downloadPacks collects these to fail the
 * whole request.
 */
package unnamed;

import java.util.function.Predicate;

final class NotCachedPredicate implements Predicate<AudioMessageKey> {
  private final TtsAudioFileProvider provider;

  public NotCachedPredicate(TtsAudioFileProvider provider) {
    this.provider = provider;
  }

  @Override
  public final boolean test(AudioMessageKey key) {
    return !provider.matches(key);
  }
}
