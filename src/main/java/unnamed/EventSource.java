package unnamed;

/** A call as the UI event listeners hear of it: added, removed, updated or changed in details. */
public interface EventSource {}
