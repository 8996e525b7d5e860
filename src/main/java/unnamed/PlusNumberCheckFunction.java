/*
 * Maps a number string to a future Boolean that tells whether it matches the stored region string.
 * The parser lookup and the match both run on the holder's scheduler.
 */
package unnamed;

import java.util.function.Function;

final class PlusNumberCheckFunction implements Function {

  private final SuggestionCacheHolder holder;
  private final String region;

  public PlusNumberCheckFunction(SuggestionCacheHolder holder, String region) {
    this.holder = holder;
    this.region = region;
  }

  @Override
  public final Object apply(final Object number) {
    final SuggestionCacheHolder holder = this.holder;
    final String region = this.region;
    // Returns an already-completed false when the holder's executor binding yields false or the
    // number lacks a leading "+".
    if (!((Boolean) holder.executor.get()).booleanValue()
        || !((String) number).startsWith("+")) {
      return Futures.immediateFuture(false);
    } else {
      // Gets the parser instance on the scheduler, then applies PhoneNumberRegionMatcher to it on
      // the same scheduler.
      return ChainedFuture.from(
              FutureTransforms.submit(PhoneNumberParser::getInstance, holder.scheduler))
          .transform(new PhoneNumberRegionMatcher((String) number, region), holder.scheduler);
    }
  }
}
