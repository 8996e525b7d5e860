package unnamed;

import java.util.Optional;

public interface CallScreenComponent2 {
  ContactEventLogger getEventLogger();

  Optional getOptionalTranscript();

  ClientInfoUtils getClientInfoUtils();

  FlagReader lifecycle();
}
