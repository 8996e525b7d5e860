/*
 * Stateless function that maps a Transcript to its id, used by LoadAllTranscriptsTask.
 */
package unnamed;

import java.util.function.Function;

final class SessionIdExtractor implements Function {
  static final Function INSTANCE = new SessionIdExtractor();

  private SessionIdExtractor() {}

  @Override
  public final Object apply(Object obj) {
    Transcript transcript = (Transcript) obj;
    return transcript.id;
  }
}
