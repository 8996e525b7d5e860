/*
 * Data source keyed VoicemailStatus. Its a method returns an already completed null future. Its b
 * method wraps a fresh getStatuses read, timestamped by AddTimestampFunction on the background
 * executor, in a ContentFetch.
 */
package unnamed;

final class VoicemailStatusLifecycle implements SubscribableDataSource {
  final VoicemailStatusDataServiceImpl service;

  public VoicemailStatusLifecycle(VoicemailStatusDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public Object c() {
    return "VoicemailStatus";
  }

  @Override
  public ListenableFuture a() {
    return Futures.immediateFuture(null);
  }

  @Override
  public ContentFetch b() {
    return ContentFetch.b(
        FutureTransforms.transform(service.getStatuses(), new AddTimestampFunction(), service.backgroundExecutor));
  }
}
