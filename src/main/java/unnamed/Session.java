package unnamed;

/** A session of the app component; no members are asked of it here. */
public class Session {}
