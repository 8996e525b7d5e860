package unnamed;

/** Stand-in for the constraint layout solver's cache of variables that widgets reset against. */
public final class SolverCache {}
