package unnamed;

/** Marks the component that injects the precall activity. */
public interface PreCallInjector {}
