package unnamed;

/**
 * An app-wide activity lifecycle listener added through AppLifecycleTracker.addListener; its
 * sub-interfaces say which events it gets.
 */
public interface LifecycleCallback {}
