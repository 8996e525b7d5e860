package unnamed;

/** The flag store of the app that asked for call feedback, which its feedback handler reads. */
public interface FeedbackHandlerFactory {}
