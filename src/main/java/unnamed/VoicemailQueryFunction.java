/*
 * Async step that ignores its input, builds a voicemail URI from the request entry, or from the
 * default instance when the request is null, queries its number, date, mime_type and transcription
 * columns, and hands a VoicemailRowBuilder with the lightweight executor to the query's future.
 */
package unnamed;

import android.net.Uri;

public final class VoicemailQueryFunction implements AsyncFunction<Void, Object> {

  private final VoicemailDataServiceImpl service;
  private final VoicemailEntry request;

  public VoicemailQueryFunction(VoicemailDataServiceImpl service, VoicemailEntry request) {
    this.service = service;
    this.request = request;
  }

  @Override
  public final ListenableFuture apply(Void unused) {
    VoicemailEntry entry = request;
    Uri subscriberUri =
        VisualVoicemailFragmentPeer.getVoicemailUri(entry == null ? VoicemailEntry.DEFAULT_INSTANCE : entry);

    return service.contentResolver.query(
            subscriberUri,
            new String[]{"number", "date", "mime_type", "transcription"},
            null,
            null,
            null)
        .d(
            new VoicemailRowBuilder(service, request, subscriberUri), service.lightweightExecutor);
  }
}
