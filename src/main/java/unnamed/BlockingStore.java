package unnamed;

/** The app's store of blocked numbers. */
public interface BlockingStore {}
