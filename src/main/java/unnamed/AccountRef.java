package unnamed;

/** The account the call log fragment is shown for. */
public interface AccountRef {}
