package unnamed;

/** Helps a producer run its step; the timeout producer keeps one. */
public final class ProducerHelper {}
