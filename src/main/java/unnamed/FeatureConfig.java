package unnamed;

/** The optional features that a call may use. */
public final class FeatureConfig {}
