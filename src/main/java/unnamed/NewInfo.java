package unnamed;

/** The state of a changed list item after the change, which its change animation ends at. */
public final class NewInfo {}
