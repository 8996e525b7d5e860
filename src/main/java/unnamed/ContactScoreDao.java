/*
 * Reads ranked numbers, clears all scores, and stores scored numbers.
 */
package unnamed;

import java.util.List;

public interface ContactScoreDao {
  public List getRankedNumbers();

  public void clearScores();

  public void saveScores(ImmutableList scores);
}
