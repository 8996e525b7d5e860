/*
 * Read-only view of a spam verdict: an int status, an optional timestamp and its metadata.
 */
package unnamed;

import java.util.Optional;

public interface SpamStatus {
  Optional getTimestampMillis();

  SpamMetadata getSpamMetadata();

  int getSpamStatus();
}
