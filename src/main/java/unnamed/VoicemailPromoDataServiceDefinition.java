/*
 * Data source definition whose key is a fixed string, whose content fetch yields an empty Optional
 * stamped with the current time, and whose future completes with null.
 */
package unnamed;

import java.util.Optional;

public final class VoicemailPromoDataServiceDefinition implements SubscribableDataSource {
  @Override
  public final Object c() {
    return "VoicemailFullscreenPromoDataService";
  }

  @Override
  public final ContentFetch b() {
    return ContentFetch.c(TimestampedContent.a(Optional.empty(), System.currentTimeMillis()));
  }

  @Override
  public final ListenableFuture a() {
    return ImmediateFuture.NULL;
  }
}
