package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Keeps the RTT transcripts of finished calls, one file per transcript (named by its id) in the
 * app's files. Saving and deleting run on {@link #executor}.
 */
public final class RttTranscriptRepository implements TranscriptDeleter {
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
}
