package unnamed;

/** Extra details a job attaches to a logged data event; the loggers pass them on unread. */
public interface LogDetails {}
