package unnamed;

/** Marks the component that injects the precall activity: the precall activity's component. */
public interface PreCallInjector extends PreCallActivityComponent {}
