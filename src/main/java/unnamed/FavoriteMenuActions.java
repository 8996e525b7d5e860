package unnamed;

/**
 * Carries out what is picked in a speed dial favorite's menu: a call (voice or video) on one of its
 * channels, a message to its number, or its removal from the favorites, after which the speed dial
 * loads again.
 */
final class FavoriteMenuActions implements FavoriteMenuListener {
  private final SpeedDialFragmentPeer peer;

  FavoriteMenuActions(SpeedDialFragmentPeer peer) {
    this.peer = peer;
  }

  @Override
  public void placeCall(Channel channel, CallExtras callExtras, CalleeIdMessage calleeId) {
    peer.touchCallback.placeCall(channel, callExtras, calleeId);
  }

  @Override
  public void openSmsConversation(String number) {
    peer.fragment.startActivity(IntentUtil.getSendSmsIntent(number));
  }

  @Override
  public void removeFavorite(RawContactId entry) {
    peer.contactLoader.listen(
        peer.fragment.getContext(),
        peer.uiItemMutator.removeFavorite(entry),
        result -> peer.onDuoStateChanged(),
        failure -> {
          throw new RuntimeException("Failed to remove favorite", failure);
        });
  }
}
