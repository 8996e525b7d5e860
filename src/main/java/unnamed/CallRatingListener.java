package unnamed;

/** Told when the user rates a call as good. */
public interface CallRatingListener {
  void onGoodCallRatingSelected();
}
