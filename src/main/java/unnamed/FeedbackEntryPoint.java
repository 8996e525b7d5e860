package unnamed;

/** What the feedback screens code takes from the app component; it asks nothing of it by this type. */
public interface FeedbackEntryPoint {}
