package unnamed;

/**
 * What the favorites list and its tiles hand the tiles' actions to; the speed dial's tile adapter
 * is the one that takes them.
 */
public interface FavoritesAdapterPresenterPlaceholder {
  /** Calls the favorite on the channel, with the tap's extras and callee id. */
  void placeCall(Channel channel, CallExtras callExtras, CalleeIdMessage calleeId);

  /**
   * Whether a tap at this point on the screen is taken by what the adapter shows over the tiles, in
   * which case the tile under it is not clicked.
   */
  boolean handleTouch(float rawX, float rawY);
}
