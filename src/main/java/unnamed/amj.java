package unnamed;

/** Stand-in for the owner that a view tree's host tag points to. */
public interface amj {}
