package unnamed;

/** An adapter whose rows the user can drag into another order. */
public interface ReorderableAdapter {}
