package unnamed;

/** Implemented by the application and by activities that remember when they were created. */
public interface CreationTimeProvider {

  /** The elapsed real time, in milliseconds since boot, at which it was created. */
  long v();
}
