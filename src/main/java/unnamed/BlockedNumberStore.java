package unnamed;

/** The store of blocked numbers the call screen looks incoming numbers up in. */
public interface BlockedNumberStore extends CallResultProvider {}
