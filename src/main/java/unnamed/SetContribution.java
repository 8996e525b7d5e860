package unnamed;

/** One contribution to a multibound set; no members are asked of it here. */
public class SetContribution {}
