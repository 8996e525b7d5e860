package unnamed;

/** Where the buffers of an external audio source go next. */
public interface ExternalSourceDownstream {}
