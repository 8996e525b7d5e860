package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the RTT transcripts of finished calls, one file per transcript (named by its id) in the
 * app's files. Saving and deleting run on {@link #executor}. It also tells the call details
 * screens which of their calls have a transcript.
 */
public final class RttTranscriptRepository
    implements TranscriptDeleter, CallDetailsFetcher.CallLogLoader {
  public final ListeningExecutorService executor;

  public RttTranscriptRepository(ListeningExecutorService executor) {
    this.executor = executor;
  }

  /** The folder of the saved transcripts. */
  public static File directory(Context context) {
    return new File(context.getFilesDir(), "rtt_transcripts");
  }

  /** Writes the transcript, replacing an earlier one with the same id. */
  public static void save(Context context, RttTranscript transcript) throws IOException {
    File directory = directory(context);
    if (!directory.isDirectory() && !directory.mkdirs()) {
      throw new IOException("Cannot create " + directory);
    }
    try (FileOutputStream out = new FileOutputStream(new File(directory, transcript.id))) {
      out.write(transcript.toByteArray());
    }
  }

  /** Reads the saved transcript with this id; the future fails when there is none. */
  public ListenableFuture load(Context context, String transcriptId) {
    return executor.submit(() -> {
      File file = new File(directory(context), transcriptId);
      try (FileInputStream in = new FileInputStream(file)) {
        return Codec.parseFrom(RttTranscript.DEFAULT_INSTANCE, in);
      }
    });
  }

  /** Removes the files of the transcripts with these ids; ids without a file are skipped. */
  @Override
  public ListenableFuture delete(Context context, ImmutableList transcriptIds) {
    return executor.submit(() -> {
      File directory = directory(context);
      for (Object id : transcriptIds) {
        new File(directory, String.valueOf(id)).delete();
      }
      return null;
    });
  }

  /** Of these transcript (call) ids, the ones that have a saved transcript. */
  @Override
  public ListenableFuture load(Context context, ImmutableSet transcriptIds) {
    return executor.submit(() -> {
      File directory = directory(context);
      ImmutableSetBuilder saved = ImmutableSet.builder();
      for (Object id : transcriptIds) {
        if (new File(directory, String.valueOf(id)).isFile()) {
          saved.add(id);
        }
      }
      return saved.build();
    });
  }
}
