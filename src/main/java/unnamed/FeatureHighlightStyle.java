package unnamed;

/** The look of a feature highlight. */
public enum FeatureHighlightStyle {
  GoogleMaterial
}
