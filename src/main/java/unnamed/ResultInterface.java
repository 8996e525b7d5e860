package unnamed;

/** A result held for a caller. */
public interface ResultInterface {}
