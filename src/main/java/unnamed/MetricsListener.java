package unnamed;

/** Follows the app's activities so that metrics know whether the app is in the foreground. */
public interface MetricsListener {}
