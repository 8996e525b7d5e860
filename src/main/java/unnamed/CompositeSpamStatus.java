/*
 * An abstract SpamStatus that holds four sub-statuses: in-app, Gcore, STIR/SHAKEN and Patronus.
 * Its timestamp, metadata and status getters all delegate to primarySpamStatus, which a concrete
 * subclass decides. mergeStirShakenWith builds a new simple status from any given status but swaps
 * in the STIR/SHAKEN classification held in this composite's own STIR/SHAKEN slot. Instances come
 * from CompositeSpamStatusBuilder, reached through builder().
 */
package unnamed;

import java.util.Optional;

abstract class CompositeSpamStatus implements SpamStatus {
  public static final Logger5 LOGGER;

  static {
    LOGGER = Logger5.forClassName("com/android/dialer/spam/composite/CompositeSpamStatus");
  }

  public CompositeSpamStatus() {
  }

  /** The status whose values this composite reports; provided by the concrete subclass. */
  public SpamStatus primarySpamStatus() {
    throw null;
  }

  /**
   * Copies the given status's spam status, timestamp and metadata into a new SimpleSpamStatus.
   * When this composite's STIR/SHAKEN metadata has a classification, it replaces the STIR/SHAKEN
   * classification in a copy of the metadata; otherwise the metadata is kept as it is and the miss
   * is only logged.
   */
  public final SpamStatus mergeStirShakenWith(SpamStatus status) {
    SimpleSpamStatusBuilder builder = SimpleSpamStatus.builder();
    int spamStatus = status.getSpamStatus();
    builder.setSpamStatus(spamStatus);
    Optional<Long> timestamp = status.getTimestampMillis();
    // An empty timestamp becomes null on the builder.
    builder.setTimestampMillis(timestamp.orElse(null));
    SpamMetadata metadata = status.getSpamMetadata();
    LogBuilder mergeLog = (LogBuilder) LOGGER.atInfo();
    mergeLog.X("com/android/dialer/spam/composite/CompositeSpamStatus",
            "mergeStirShakenWith", 95, "CompositeSpamStatus.java");
    mergeLog.q("merging stirShaken status with other metadata");
    // Read from this composite's STIR/SHAKEN slot, not from the status passed in.
    Optional stirShakenClassification = stirShakenSpamStatus().getSpamMetadata().stirShakenClassification;
    if (stirShakenClassification.isPresent()) {
      SpamMetadataBuilder metadataBuilder = new SpamMetadataBuilder(metadata);
      metadataBuilder.setStirShakenClassification((Classification) stirShakenClassification.get());
      SpamMetadata mergedMetadata = metadataBuilder.build();
      metadata = mergedMetadata;
    } else {
      LogBuilder failureLog = (LogBuilder) LOGGER.atInfo();
      failureLog.X("com/android/dialer/spam/composite/CompositeSpamStatus", "mergeStirShakenWith", 100, "CompositeSpamStatus.java");
      failureLog.q("failed to merge stirShaken status");
    }
    builder.setSpamMetadata(metadata);
    SpamStatus merged = builder.build();
    return merged;
  }

  public abstract SpamStatus inAppSpamStatus();
  public abstract SpamStatus gcoreSpamStatus();
  public abstract SpamStatus stirShakenSpamStatus();
  public abstract SpamStatus patronusSpamStatus();

  /**
   * The three SpamStatus getters below give whatever primarySpamStatus gives, so the other slots
   * do not affect them.
   */
  @Override
  public final Optional getTimestampMillis() {
    return primarySpamStatus().getTimestampMillis();
  }

  @Override
  public final SpamMetadata getSpamMetadata() {
    return primarySpamStatus().getSpamMetadata();
  }

  @Override
  public final int getSpamStatus() {
    return primarySpamStatus().getSpamStatus();
  }

  static CompositeSpamStatusBuilder builder() {
    return new CompositeSpamStatusBuilder();
  }
}
