package unnamed;

/** The spam configuration of call blocking; no members are asked of it here. */
public class SpamConfig {}
