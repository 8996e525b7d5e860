package unnamed;

/** Told of the device orientation that the accelerometer listener settles on. */
public interface OrientationListener {}
