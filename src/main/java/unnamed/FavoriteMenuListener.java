package unnamed;

/** Carries out what the user picks in a speed dial favorite's menu. */
public interface FavoriteMenuListener {
  /** Calls the favorite on the channel. */
  void placeCall(Channel channel, CallExtras callExtras, CalleeIdMessage calleeId);

  /** Opens a message to the number. */
  void openSmsConversation(String number);

  /** Takes the favorite off the speed dial. */
  void removeFavorite(RawContactId entry);
}
