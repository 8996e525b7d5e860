package unnamed;

/** How the answer screen is set up for the device; the answer screen's dependencies give it. */
public interface AnswerConfig {}
