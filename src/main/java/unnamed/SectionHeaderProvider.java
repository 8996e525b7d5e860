package unnamed;

/** Gives the call log its section headers; no members are asked of it here. */
public class SectionHeaderProvider {}
