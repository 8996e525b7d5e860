package unnamed;

/** The answer to a video call start request; no members are read from it. */
public class StartCallResponse {}
