package unnamed;

/** Acts on the rating the user gave a call, for the app that asked for the feedback. */
public interface FeedbackHandler {
  void handleGoodRating();
}
