package unnamed;

/**
 * What the favorites list and its tiles hand the tiles' actions to; the speed dial's tile adapter
 * is the one that takes them.
 */
public interface FavoritesAdapterPresenterPlaceholder {
  /** Calls the favorite on the channel, with the tap's extras and callee id. */
  void placeCall(Channel channel, CallExtras callExtras, CalleeIdMessage calleeId);
}
