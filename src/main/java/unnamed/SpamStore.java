package unnamed;

/** The spam store of call blocking; no members are asked of it here. */
public class SpamStore {}
