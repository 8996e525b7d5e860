/*
 * Applies a loaded transcript to RttTranscriptAdapter. A null result is logged as severe and
 * leaves the adapter unchanged; otherwise the adapter stores the transcript, gets the end of the
 * leading same-source run and is refreshed.
 */
package unnamed;

public final class RttTranscriptListener implements SuccessCallback {
  private final RttTranscriptAdapter transcriptAdapter;

  public RttTranscriptListener(RttTranscriptAdapter transcriptAdapter) {
    this.transcriptAdapter = transcriptAdapter;
  }

  @Override
  public final void onSuccess(Object result) {
    RttTranscriptAdapter adapter = this.transcriptAdapter;
    RttTranscript transcript = (RttTranscript) result;
    if (transcript == null) {
      LogBuilder logApi = (LogBuilder) RttTranscriptAdapter.LOGGER.atSevere();
      logApi.withInjectedLogSite("com/android/dialer/rtt/transcript/RttTranscriptAdapter", "setRttTranscript", 91,
          "RttTranscriptAdapter.java");
      logApi.log("null RttTranscript");
    } else {
      adapter.transcript = transcript;
      // Index of the last entry in the leading run of entries from the same source.
      int n = 0;
      // Example: sources A, A, B give n=1, since entries 0 and 1 match while 1 and 2 differ. An
      // empty or one-entry list gives 0.
      while (n + 1 < transcript.entries.size()
          && ((RttTranscriptEntry) transcript.entries.get(n)).source
              == ((RttTranscriptEntry) transcript.entries.get(n + 1)).source) {
        ++n;
      }
      adapter.lastGroupStart = n;
      adapter.refreshEntries();
    }
  }
}
