package unnamed;

/** Revelio's help to the call state notifier; it has no members that are called yet. */
public interface RevelioHelper {}
