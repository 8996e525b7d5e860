package unnamed;

/** A change to a call log row that waits until the row's view holder is bound again. */
public final class PendingRowUpdate {}
