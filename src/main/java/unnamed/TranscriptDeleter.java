package unnamed;

import android.content.Context;

/** Deletes the stored RTT transcripts with the given ids; the future completes once they are gone. */
public interface TranscriptDeleter {
  ListenableFuture delete(Context context, ImmutableList transcriptIds);
}
