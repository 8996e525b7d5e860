package unnamed;

/** A change of a download state, as told to state listeners. */
public class StateEvent {}
