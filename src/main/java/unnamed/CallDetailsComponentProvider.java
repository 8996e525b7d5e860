package unnamed;

/** Provides the components needed by call detail entries. */
public interface CallDetailsComponentProvider {

  /** Clock used to format the time of a call entry. */
  Clock getClock();
}
