package unnamed;

import java.util.Optional;

/** Builds {@link GatedFeature}s from a feature that may be compiled in and its enabler. */
public final class GatedFeatures {
  private GatedFeatures() {}

  public static GatedFeature create(Optional feature, Optional enabler) {
    return new GatedFeature(feature, enabler);
  }

  /** The same as create, for features chosen per activity. */
  public static GatedFeature select(Optional feature, Optional enabler) {
    return create(feature, enabler);
  }
}
