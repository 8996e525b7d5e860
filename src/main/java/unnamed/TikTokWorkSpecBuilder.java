package unnamed;

import androidx.work.Data;
import androidx.work.Constraints;

/**
 * Builds a {@link TikTokWorkSpec}. Every field must be set before {@link #build}; periodic and
 * unique may be left out, and then the work is one-time and not unique.
 */
public final class TikTokWorkSpecBuilder {
  public Class workerClass;
  public Constraints constraints;
  public TimeUnitPair initialDelay;
  public Data inputData;
  private Maybe periodic = Maybe.absent();
  private Maybe unique = Maybe.absent();
  private ImmutableSet tags;

  /** An empty builder; the argument only tells this constructor apart. */
  public TikTokWorkSpecBuilder(byte[] unused) {}

  /** A builder that starts from the spec's values. */
  public TikTokWorkSpecBuilder(TikTokWorkSpec spec) {
    this.workerClass = spec.workerClass;
    this.constraints = spec.constraints;
    this.initialDelay = spec.initialDelay;
    this.inputData = spec.inputData;
    this.periodic = spec.periodic;
    this.unique = spec.unique;
    this.tags = spec.tags;
  }

  public TikTokWorkSpecBuilder setConstraints(Constraints constraints) {
    this.constraints = constraints;
    return this;
  }

  public TikTokWorkSpecBuilder setInitialDelay(TimeUnitPair initialDelay) {
    this.initialDelay = initialDelay;
    return this;
  }

  public TikTokWorkSpecBuilder setTags(Iterable<?> tags) {
    this.tags = ImmutableSet.copyOf(tags);
    return this;
  }

  public TikTokWorkSpecBuilder setPeriodic(PeriodicWorkSpec periodic) {
    this.periodic = Maybe.of(periodic);
    return this;
  }

  public TikTokWorkSpecBuilder setUnique(UniqueWorkSpec unique) {
    this.unique = Maybe.of(unique);
    return this;
  }

  public TikTokWorkSpec build() {
    String missing = "";
    if (workerClass == null) {
      missing += " workerClass";
    }
    if (constraints == null) {
      missing += " constraints";
    }
    if (initialDelay == null) {
      missing += " initialDelay";
    }
    if (inputData == null) {
      missing += " inputData";
    }
    if (tags == null) {
      missing += " tags";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    return new TikTokWorkSpec(workerClass, constraints, initialDelay, inputData, periodic, unique, tags);
  }
}
