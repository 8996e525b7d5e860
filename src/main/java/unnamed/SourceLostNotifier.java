/*
 * Stops, with AUDIO_SOURCE_LOST, every tee stored under the given key in the multicaster's table.
 */
package unnamed;

import java.util.List;

final class SourceLostNotifier implements Runnable {
  private final AudioMulticaster teeTable;
  private final String activeSourceType;

  public SourceLostNotifier(AudioMulticaster teeTable, String activeSourceType) {
    this.teeTable = teeTable;
    this.activeSourceType = activeSourceType;
  }

  @Override
  public void run() {
    // A copy is iterated, so stopping tees cannot disturb the loop if the table changes.
    List<?> teesToStop =
        ImmutableList.copyOf(((Multimap) teeTable.tees).get(activeSourceType));
    for (Object teeToStop : teesToStop) {
      ((AudioTeeImpl) teeToStop).stop(AudioTeeStopResult.AUDIO_SOURCE_LOST);
    }
  }
}
