/*
 * Value type describing one piece of work for the scheduler: worker class, constraints, initial
 * delay, input data, optional periodic and unique parts, and tags. create returns a builder preset
 * with defaults, and equals, hashCode and toString cover all seven fields.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class TikTokWorkSpec {
  public Class workerClass;
  public Constraints constraints;
  public TimeUnitPair initialDelay;
  public Data inputData;
  /**
   * enqueue reads periodic as a PeriodicWorkSpec and unique as a UniqueWorkSpec; whether each is
   * present picks the enqueue path.
   */
  public Maybe periodic;
  public Maybe unique;
  /**
   * enqueue rejects reserved prefixes in this set, then replaces it with a union that adds the
   * worker tag.
   */
  public ImmutableSet tags;

  public TikTokWorkSpec() {}

  public TikTokWorkSpec(Class workerClass, Constraints constraints, TimeUnitPair initialDelay,
      Data inputData, Maybe periodic, Maybe unique, ImmutableSet tags) {
    this.workerClass = workerClass;
    this.constraints = constraints;
    this.initialDelay = initialDelay;
    this.inputData = inputData;
    this.periodic = periodic;
    this.unique = unique;
    this.tags = tags;
  }

  /**
   * Returns a builder, not a spec. It sets the worker class, no constraints, a zero-second initial
   * delay, empty tags and input data from an empty map; periodic and unique are not set here.
   */
  public static TikTokWorkSpecBuilder create(Class workerClass) {
    TikTokWorkSpecBuilder builder = new TikTokWorkSpecBuilder((byte[]) null);
    builder.workerClass = workerClass;
    builder.setConstraints(Constraints.NONE);
    builder.setInitialDelay(TimeUnitPair.of(0L, TimeUnit.SECONDS));
    builder.setTags(EmptyImmutableSet.EMPTY);
    builder.inputData = WorkDataUtil.fromMap(new HashMap<>());
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof TikTokWorkSpec) {
      TikTokWorkSpec other = (TikTokWorkSpec) o;
      // Every field of this object is dereferenced, so all seven must be non-null for the
      // comparison.
      if (workerClass.equals(other.workerClass) && constraints.equals(other.constraints)
          && initialDelay.equals(other.initialDelay) && inputData.equals(other.inputData)
          && periodic.equals(other.periodic) && unique.equals(other.unique) && tags.equals(other.tags)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Starts from workerClass mixed with 0xf4243, then for each next field multiplies by 1000003
    // and XORs in that field's hash, so field order changes the result.
    return ((((((workerClass.hashCode() ^ 0xf4243) * 1000003 ^ constraints.hashCode()) * 1000003
        ^ initialDelay.hashCode()) * 1000003 ^ inputData.hashCode()) * 1000003 ^ periodic.hashCode())
        * 1000003 ^ unique.hashCode()) * 1000003 ^ tags.hashCode();
  }

  @Override
  public final String toString() {
    String workerClassText = String.valueOf(workerClass);
    String constraintsText = String.valueOf(constraints);
    String initialDelayText = String.valueOf(initialDelay);
    String inputDataText = String.valueOf(inputData);
    String periodicText = String.valueOf(periodic);
    String uniqueText = String.valueOf(unique);
    String tagsText = String.valueOf(tags);
    int workerClassLength = String.valueOf(workerClassText).length();
    int constraintsLength = String.valueOf(constraintsText).length();
    int initialDelayLength = String.valueOf(initialDelayText).length();
    int inputDataLength = String.valueOf(inputDataText).length();
    int periodicLength = String.valueOf(periodicText).length();
    int uniqueLength = String.valueOf(uniqueText).length();
    int tagsLength = String.valueOf(tagsText).length();
    // 96 is the fixed text: 27 for "TikTokWorkSpec{workerClass=", 68 for the six ", name=" labels
    // and 1 for "}".
    return new StringBuilder(workerClassLength + 96 + constraintsLength + initialDelayLength
        + inputDataLength + periodicLength + uniqueLength + tagsLength)
        .append("TikTokWorkSpec{workerClass=").append(workerClassText).append(", constraints=")
        .append(constraintsText).append(", initialDelay=").append(initialDelayText)
        .append(", inputData=").append(inputDataText).append(", periodic=").append(periodicText)
        .append(", unique=").append(uniqueText).append(", tags=").append(tagsText).append("}")
        .toString();
  }
}
