package unnamed;

import androidx.work.Data;
import java.util.Optional;

/**
 * Two things meet under this name. An instance is the outcome of a background work run: success
 * (with optional output data), failure or retry. The statics build those outcomes, and build and
 * read the spam-list {@link Classification} of a number: not in the list, spam or not spam, with
 * the time the number was listed.
 */
public final class SpamListChecker {
  /** The outcome kinds of a work run. */
  public enum Kind {
    SUCCESS,
    FAILURE,
    RETRY
  }

  /** Stored category numbers of a spam-list classification (the category's value is one more). */
  private static final int CATEGORY_NOT_IN_LIST = 0;
  private static final int CATEGORY_NOT_SPAM = 1;
  private static final int CATEGORY_SPAM = 2;

  public final Kind kind;
  /** The output of a successful run; null when it has none. */
  public final Data outputData;

  private SpamListChecker(Kind kind, Data outputData) {
    this.kind = kind;
    this.outputData = outputData;
  }

  public static SpamListChecker success() {
    return new SpamListChecker(Kind.SUCCESS, null);
  }

  /** Success that hands the given data on as the run's output. */
  public static SpamListChecker successWithData(Data data) {
    return new SpamListChecker(Kind.SUCCESS, data);
  }

  public static SpamListChecker failure() {
    return new SpamListChecker(Kind.FAILURE, null);
  }

  public static SpamListChecker retry() {
    return new SpamListChecker(Kind.RETRY, null);
  }

  /** A run that had nothing to do ends in success. */
  public static SpamListChecker emptyResult() {
    return success();
  }

  /** A run skipped because its workers are switched off ends in success. */
  public static SpamListChecker skipped() {
    return success();
  }

  /** A run stopped because its feature is off ends in success, so it is not retried. */
  public static SpamListChecker featureDisabled() {
    return success();
  }

  /** A run stopped by a disabled flag ends in success, so it is not retried. */
  public static SpamListChecker disabledResult() {
    return success();
  }

  /** A run with invalid parameters fails. */
  public static SpamListChecker invalidResult() {
    return failure();
  }

  /** A run whose work threw fails. */
  public static SpamListChecker errorResult() {
    return failure();
  }

  public static SpamListChecker getSuccessResult() {
    return success();
  }

  public static SpamListChecker getFailureResult() {
    return failure();
  }

  public boolean isSuccess() {
    return kind == Kind.SUCCESS;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof SpamListChecker)) {
      return false;
    }
    SpamListChecker that = (SpamListChecker) o;
    return kind == that.kind
        && (outputData == null ? that.outputData == null : outputData.equals(that.outputData));
  }

  @Override
  public int hashCode() {
    return kind.hashCode() * 31 + (outputData == null ? 0 : outputData.hashCode());
  }

  @Override
  public String toString() {
    return "Result{" + kind + (outputData == null ? "" : ", " + outputData) + "}";
  }

  /** A number that is in no spam list. */
  public static Classification notInList() {
    return classification(CATEGORY_NOT_IN_LIST, Optional.empty());
  }

  /** The classification of a number that was never looked up: not in the list. */
  public static Classification getDefault() {
    return notInList();
  }

  /** A number listed as spam at the given time (milliseconds). */
  public static Classification spam(long createdMillis) {
    return classification(CATEGORY_SPAM, Optional.of(createdMillis));
  }

  /** A number listed as not spam at the given time (milliseconds). */
  public static Classification notSpam(long createdMillis) {
    return classification(CATEGORY_NOT_SPAM, Optional.of(createdMillis));
  }

  /** Whether the list holds the number, as spam or as not spam. */
  public static boolean isClassified(Classification classification) {
    return classification.category != CATEGORY_NOT_IN_LIST;
  }

  /** Whether the global list's classification, when there is one, marks the number as spam. */
  public static boolean isOnGlobalSpamList(Optional<?> globalClassification) {
    return globalClassification.isPresent()
        && globalClassification.get() instanceof Classification
        && ((Classification) globalClassification.get()).category == CATEGORY_SPAM;
  }

  /** The category value a spam report records for the given category. */
  public static int toCategoryNumber(int category) {
    return category;
  }

  /** The spam type a report records for the given report source. */
  public static int reportTypeForSource(int sourceType) {
    return sourceType;
  }

  private static Classification classification(int category, Optional<Long> createdMillis) {
    MessageBuilder builder = Classification.DEFAULT_INSTANCE.newBuilder();
    builder.copyOnWrite();
    Classification message = (Classification) builder.instance;
    message.category = category;
    message.bitField |= 2;
    if (createdMillis.isPresent()) {
      // Bit 1 marks the listing time as set.
      message.value = createdMillis.get();
      message.bitField |= 1;
    }
    return (Classification) builder.build();
  }
}
