package unnamed;

/** A named trace section, opened by {@link Trace#begin(String)} or {@link Tracer}. */
public interface TraceSection extends TraceHandle {}
