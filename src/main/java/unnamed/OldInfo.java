package unnamed;

/** The state of a changed list item before the change, which its change animation starts from. */
public final class OldInfo {}
