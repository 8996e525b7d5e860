package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

/** Saves the RTT transcript of a call that has ended (see {@link RttTranscriptRepository}). */
final class SaveRttTranscriptTask implements Callable<Void> {
  private final Context context;
  private final RttTranscript transcript;

  SaveRttTranscriptTask(Context context, RttTranscript transcript) {
    this.context = context;
    this.transcript = transcript;
  }

  @Override
  public Void call() throws Exception {
    RttTranscriptRepository.save(context, transcript);
    return null;
  }
}
