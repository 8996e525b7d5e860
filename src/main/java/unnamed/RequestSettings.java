package unnamed;

/** The settings of a request bundle's requests. */
public interface RequestSettings {}
