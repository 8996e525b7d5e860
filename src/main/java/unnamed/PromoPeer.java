package unnamed;

/** A part of the main activity's peer that the peer hands out by class; it has no members yet. */
public final class PromoPeer {}
