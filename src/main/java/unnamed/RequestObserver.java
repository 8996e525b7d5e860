package unnamed;

/** Observes the requests that the growth testing tools send. */
public interface RequestObserver {}
