package unnamed;

/** The view of an RTT call's transcript, handed out by the application component. */
public interface TranscriptView {}
