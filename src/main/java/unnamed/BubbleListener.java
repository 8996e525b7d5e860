package unnamed;

/** Told about the in-call bubble by the bubble it is set on. */
public interface BubbleListener {}
