/*
 * Single-method source of a transcript wrapped in a raw Optional.
 */
package unnamed;

import java.util.Optional;

public interface TranscriptOptionalProvider {
  Optional getOptionalTranscript();
}
