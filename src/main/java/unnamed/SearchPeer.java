package unnamed;

/** The main screen's search peer; no members are asked of it here. */
public class SearchPeer {}
