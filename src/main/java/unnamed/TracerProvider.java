package unnamed;

/** Marks an activity whose lifecycle callbacks are traced by its {@link ActivityTracer}. */
public interface TracerProvider {}
