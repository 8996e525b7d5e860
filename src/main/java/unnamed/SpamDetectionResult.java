package unnamed;

/** The result of a spam detection; no members are read from it here. */
public class SpamDetectionResult {}
