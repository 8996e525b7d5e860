package unnamed;

/**
 * An icon of the in-call contact grid; each one is drawn by the drawable that the in-call
 * component binds to it. No icon kinds are named in these files.
 */
public enum SortableItem {}
