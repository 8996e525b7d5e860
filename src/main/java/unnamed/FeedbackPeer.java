package unnamed;

/** The main activity's feedback part, found through the activity's components. */
public final class FeedbackPeer {}
