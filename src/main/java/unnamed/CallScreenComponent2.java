package unnamed;

import java.util.Optional;

public interface CallScreenComponent2 {
  ContactEventLogger getEventLogger();

  Optional getOptionalTranscript();

  ClientInfoUtils getClientInfoUtils();

  FlagReader lifecycle();

  /** The store of the screened calls' transcripts and recordings. */
  java.util.function.Supplier<RecordingTtsService> getTtsService();
}
