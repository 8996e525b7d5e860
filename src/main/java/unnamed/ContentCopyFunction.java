/*
 * Async step that turns a copy request into a future VoicemailTabInfo by submitting a
 * VoicemailContentCopier for it on the service's executor.
 */
package unnamed;

public final class ContentCopyFunction implements AsyncFunction<ContentCopyRequest, VoicemailTabInfo> {

  private final VoicemailDataServiceImpl service;

  public ContentCopyFunction(VoicemailDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public final ListenableFuture apply(ContentCopyRequest request) {
    return FutureTransforms.submit(new VoicemailContentCopier(service, request), service.executor);
  }
}
