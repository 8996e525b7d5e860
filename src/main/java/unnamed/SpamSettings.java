package unnamed;

/** The spam settings of the in-app spam task; no members are asked of it here. */
public class SpamSettings {}
