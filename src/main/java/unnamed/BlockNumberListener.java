package unnamed;

/** Told when the main activity blocked or unblocked a number. */
public interface BlockNumberListener {}
