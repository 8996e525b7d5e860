package unnamed;

/** A metric service that the metrics library starts when the app starts. */
public interface NetworkOptions {}
