package unnamed;

/** Acts on the rating the user gave a call, for the app that asked for the feedback. */
public interface FeedbackHandler {
  void handleGoodRating();

  /** Called when the user asked for no more feedback requests, before the asking app is told. */
  void onUnsubscribe();
}
