package unnamed;

import java.util.concurrent.ConcurrentHashMap;

/** The ratings the user gave calls in feedback, by call id, while the app runs. */
public final class RatingsStore {
  private final ConcurrentHashMap<String, Integer> ratings = new ConcurrentHashMap<>();

  public void put(String callId, int rating) {
    ratings.put(callId, rating);
  }

  /** The call's rating, or 0 when it has none. */
  public int get(String callId) {
    Integer rating = ratings.get(callId);
    return rating == null ? 0 : rating;
  }
}
