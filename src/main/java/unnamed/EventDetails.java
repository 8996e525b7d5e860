package unnamed;

/** The details of one download event that an MddEventLogger may record. */
public final class EventDetails {}
