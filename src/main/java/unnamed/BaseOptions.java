package unnamed;

/** Stand-in for the options base of a Play services API call. */
public abstract class BaseOptions {}
