package unnamed;

public final class ContentCopyFunction implements sqc<ContentCopyRequest, VoicemailTabInfo> {

  private final VoicemailDataManager service;

  public ContentCopyFunction(VoicemailDataManager service) {
    this.service = service;
  }

  @Override
  public final sss a(ContentCopyRequest request) {
    // The copy runs as a callable on service.executor, not on the calling thread.
    return rsm.h(new VoicemailContentCopier(service, request), service.executor);
  }
}
