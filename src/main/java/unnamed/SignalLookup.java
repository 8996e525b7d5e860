package unnamed;

/** Looks up a call's signal; no members are asked of it here. */
public class SignalLookup {}
