package unnamed;

/** A gesture sensing session of the ringing screen; the placeholder stands for no session. */
public final class OsloSession {}
