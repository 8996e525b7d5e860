package unnamed;

import java.util.Optional;

/** Builds a {@link SimpleSpamStatus}: the status is required, and so is the metadata. */
public final class SimpleSpamStatusBuilder {
  private Integer spamStatus;
  private Optional timestampMillis = Optional.empty();
  private SpamMetadata spamMetadata;

  /** The argument is not used. */
  public SimpleSpamStatusBuilder(Object unused) {}

  public SimpleSpamStatusBuilder setSpamStatus(int spamStatus) {
    this.spamStatus = spamStatus;
    return this;
  }

  /** A null timestamp means there is none. */
  public SimpleSpamStatusBuilder setTimestampMillis(Long timestampMillis) {
    this.timestampMillis = Optional.ofNullable(timestampMillis);
    return this;
  }

  public SimpleSpamStatusBuilder setSpamMetadata(SpamMetadata spamMetadata) {
    if (spamMetadata == null) {
      throw new NullPointerException("Null spamMetadata");
    }
    this.spamMetadata = spamMetadata;
    return this;
  }

  public SimpleSpamStatus build() {
    if (spamStatus == null || spamMetadata == null) {
      throw new IllegalStateException(
          "Missing required properties:"
              + (spamStatus == null ? " spamStatus" : "")
              + (spamMetadata == null ? " spamMetadata" : ""));
    }
    return new SimpleSpamStatus(spamStatus, timestampMillis, spamMetadata);
  }
}
