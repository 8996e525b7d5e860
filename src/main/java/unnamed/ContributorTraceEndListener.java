/*
 * Future callback that stops the contributor's timer for the given trace name when the watched
 * future finishes, whether it succeeds or fails, so each started timer is ended.
 */
package unnamed;

final class ContributorTraceEndListener implements FutureCallback {
  final FixedDialingNumberPhoneLookupContributor contributor;
  final NetworkUrlSanitizer traceName;

  public ContributorTraceEndListener(FixedDialingNumberPhoneLookupContributor fixedDialingNumberPhoneLookupContributor, NetworkUrlSanitizer traceName) {
    contributor = fixedDialingNumberPhoneLookupContributor;
    this.traceName = traceName;
  }

  @Override
  public final void onFailure(Throwable th) {
    contributor.traceManager.stopTimer(traceName);
  }

  @Override
  public final void onSuccess(Object obj) {
    contributor.traceManager.stopTimer(traceName);
  }
}
