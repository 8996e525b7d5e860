package unnamed;

/** What the call state code takes from the app component for optional features. */
public interface FeatureComponent {}
