package unnamed;

/** Keeps the locks the in-call activity holds while it is shown; handed to the in-call activity peer. */
public interface ActivityLockRegistry {}
