package unnamed;

import java.util.Optional;

/** {@link InAppSpamStatus} holds the spam metadata for a phone number. */
public final class InAppSpamStatus implements SpamStatus {
  private SpamMetadata spamMetadata;

  public InAppSpamStatus() {}

  public InAppSpamStatus(SpamMetadata spamMetadata) {
    this.spamMetadata = spamMetadata;
  }

  /** {@link #createDefault()} under the name the composite checker uses. */
  public static InAppSpamStatus defaultStatus() {
    return createDefault();
  }

  /** Create an {@link InAppSpamStatus} object from default values. */
  public static InAppSpamStatus createDefault() {
    // Starts from the default number result and the default status for both spamlists.
    return create(
        NumberClassification.getDefault(),
        SpamListChecker.getDefault(),
        SpamListChecker.getDefault());
  }

  /**
   * Create {@link InAppSpamStatus}.
   *
   * @param number spam check result for the phone number
   * @param globalSpamListStatus whether this number is in the global phone number spamlist
   * @param userSpamListStatus whether this number is in the user's spamlist.
   */
  public static InAppSpamStatus create(
      NumberClassification number,
      Classification globalSpamListStatus,
      Classification userSpamListStatus) {
    SpamMetadataBuilder builder = SpamMetadata.newBuilder();
    builder.numberClassification = Optional.of(number);
    builder.globalClassification = Optional.of(globalSpamListStatus);
    builder.userClassification = Optional.of(userSpamListStatus);
    return new InAppSpamStatus(builder.build());
  }

  /** Returns the status of the global spamlist. */
  public final Classification getGlobalSpamListStatus() {
    Optional<Classification> data = getSpamMetadata().global;
    Preconditions.checkArgument(data.isPresent(), "globalSpamListStatus must be set");
    return data.get();
  }

  /** Returns the status of the user's spamlist. */
  public final Classification getUserSpamListStatus() {
    Optional<Classification> data = getSpamMetadata().user;
    Preconditions.checkArgument(data.isPresent(), "userSpamListStatus must be set");
    return data.get();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InAppSpamStatus) {
      InAppSpamStatus that = (InAppSpamStatus) o;
      // Equality and hashCode both depend only on spamMetadata, so they stay consistent.
      return spamMetadata.equals(that.spamMetadata);
    }
    return false;
  }

  /**
   * Get the timestamp.
   *
   * @return Largest spamlist timestamp. Empty if neither spamlist is populated.
   */
  @Override
  public final Optional<Long> getTimestampMillis() {
    Classification globalSpamResult = getGlobalSpamListStatus();
    Classification userSpamResult = getUserSpamListStatus();

    // Calculate timestamp based on whether or not a spamlist is populated
    boolean isGlobalSet = (globalSpamResult.bitField & 1) != 0;
    boolean isUserSet = (userSpamResult.bitField & 1) != 0;
    if (isGlobalSet && isUserSet) {
      long latestTimestamp = Math.max(globalSpamResult.value, userSpamResult.value);
      return Optional.of(latestTimestamp);
    } else if (isUserSet) {
      return Optional.of(userSpamResult.value);
    } else if (isGlobalSet) {
      return Optional.of(globalSpamResult.value);
    }
    return Optional.empty();
  }

  /** Returns the spam metadata. */
  @Override
  public final SpamMetadata getSpamMetadata() {
    return spamMetadata;
  }

  @Override
  public final int hashCode() {
    // XOR with a constant keeps the hash derived only from spamMetadata.
    return spamMetadata.hashCode() ^ 1000003;
  }

  /**
   * Returns the spam category of the user's spamlist if it is classified, 3 if the number
   * classification is spam, and otherwise the category of the global spamlist. A category of 0 is
   * returned as 1.
   */
  @Override
  public final int getSpamStatus() {
    Classification userSpamListStatus = getUserSpamListStatus();
    // The user's spamlist takes precedence over both the number check and the global list.
    if (SpamListChecker.isClassified(userSpamListStatus)) {
      int category = NumberCategory.forNumber(userSpamListStatus.category);
      // Category 0 is reported as 1. The same mapping is applied to the global list below.
      return category == 0 ? 1 : category;
    }

    Optional<NumberClassification> number = getSpamMetadata().number;
    Preconditions.checkArgument(number.isPresent(), "numberClassification must be set");
    if (number.get().isSpam()) {
      // A spam number result gives 3 regardless of the global list.
      return 3;
    }

    // Assign global spamming rating
    int category = NumberCategory.forNumber(getGlobalSpamListStatus().category);
    return category == 0 ? 1 : category;
  }

  @Override
  public final String toString() {
    return "InAppSpamStatus{spamMetadata=" + spamMetadata + "}";
  }
}
