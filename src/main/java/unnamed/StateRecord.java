package unnamed;

/** The completer of a pending connection step; no members are asked of it here. */
public class StateRecord {}
