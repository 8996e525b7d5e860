package unnamed;

/** The common base of the in-call UI's event listeners. */
public interface ListenerBase {}
