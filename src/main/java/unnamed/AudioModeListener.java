/*
 * Receives the new call attributes, or empty, when the audio mode changes.
 */
package unnamed;

import java.util.Optional;

public interface AudioModeListener {
  void onModeChanged(Optional<CallAttributes> audioMode);
}
