/*
 * Implements SpamStatus as a value holder of an int status, an Optional timestamp and a
 * SpamMetadata. The factory methods all go through create, which fills a SimpleSpamStatusBuilder.
 * 2 means spam and 1 means not spam, and defaultStatus and notApplicable both return the not-spam
 * value. Status 0 means unset, and equals and hashCode throw NullPointerException on it.
 */
package unnamed;

import java.util.Optional;

public final class SimpleSpamStatus implements SpamStatus {
  private int spamStatus;
  /**
   * Raw Optional; equals and hashCode call its methods, so it must be non-null.
   */
  private Optional timestampMillis;
  private SpamMetadata spamMetadata;

  public SimpleSpamStatus() {
  }

  public SimpleSpamStatus(
      int spamStatus, Optional timestampMillis, SpamMetadata spamMetadata) {
    this.spamStatus = spamStatus;
    this.timestampMillis = timestampMillis;
    this.spamMetadata = spamMetadata;
  }

  public static unnamed.SimpleSpamStatus createSpam() {
    return create(2);
  }

  public static unnamed.SimpleSpamStatus createNotSpam() {
    return create(1);
  }

  /** The status of a checker that gave no verdict (it is off or failed): not spam. */
  public static unnamed.SimpleSpamStatus defaultStatus() {
    return createNotSpam();
  }

  /** The status of a checker that does not apply to the call: not spam. */
  public static unnamed.SimpleSpamStatus notApplicable() {
    return createNotSpam();
  }

  public static unnamed.SimpleSpamStatusBuilder newBuilder() {
    return new unnamed.SimpleSpamStatusBuilder(null);
  }

  /** {@link #newBuilder()} under its other name. */
  public static unnamed.SimpleSpamStatusBuilder builder() {
    return newBuilder();
  }

  /**
   * Returns a {@link unnamed.SimpleSpamStatus} with the given {@code spamStatus}, no {@code
   * timestampMillis} and an empty {@link SpamMetadata}.
   */
  public static unnamed.SimpleSpamStatus create(int spamStatus) {
    unnamed.SimpleSpamStatusBuilder builder = newBuilder();
    builder.setSpamStatus(spamStatus);
    builder.setTimestampMillis(null);
    // SpamMetadata.newBuilder starts every field as Optional.empty(), so this metadata carries no
    // classifications.
    builder.setSpamMetadata(SpamMetadata.newBuilder().build());
    return builder.build();
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof unnamed.SimpleSpamStatus)) {
      return false;
    }
    unnamed.SimpleSpamStatus other = (unnamed.SimpleSpamStatus) obj;
    // An unset status (0) stands for a missing value.
    if (this.spamStatus == 0) {
      throw new NullPointerException();
    }
    // Only this object's status is checked for 0; an unset status in other simply compares
    // unequal.
    return (this.spamStatus == other.spamStatus)
             && (this.timestampMillis.equals(other.timestampMillis))
             && (this.spamMetadata.equals(other.spamMetadata));
  }

  @Override
  public final Optional getTimestampMillis() {
    return this.timestampMillis;
  }

  @Override
  public final SpamMetadata getSpamMetadata() {
    return this.spamMetadata;
  }

  @Override
  public final int hashCode() {
    // Checked before any hashing, so hashCode rejects the same unset status as equals.
    if (spamStatus == 0) {
      throw new NullPointerException();
    }
    int h = 1;
    h *= 1000003;
    h ^= spamStatus;
    h *= 1000003;
    h ^= timestampMillis.hashCode();
    h *= 1000003;
    h ^= spamMetadata.hashCode();
    return h;
  }

  @Override
  public final int getSpamStatus() {
    return this.spamStatus;
  }

  @Override
  public final String toString() {
    int status = this.spamStatus;
    String statusText;
    // Prints the status minus one, e.g. createSpam shows spamStatus=1 and createNotSpam shows 0,
    // while an unset 0 prints "null".
    if (status != 0) {
      int ordinal = status;
      --ordinal;
      statusText = Integer.toString(ordinal);
    } else {
      statusText = "null";
    }

    String timestampText = String.valueOf(this.timestampMillis);
    String metadataText = String.valueOf(this.spamMetadata);
    int statusLength = String.valueOf(statusText).length();
    int timestampLength = String.valueOf(timestampText).length();
    int metadataLength = String.valueOf(metadataText).length();
    // 62 is the length of the literal labels; the three value lengths are added to it.
    return new StringBuilder(statusLength + 62 + timestampLength + metadataLength).append("SimpleSpamStatus{spamStatus=").append(statusText).append(", timestampMillis=").append(timestampText).append(", spamMetadata=").append(metadataText).append("}").toString();
  }
}
