package unnamed;

/** The store of the testing sessions; no members are asked of it here. */
public class SessionStore {}
