package unnamed;

/** Settings of call blocking, from the application component. */
public interface BlockingConfig {}
