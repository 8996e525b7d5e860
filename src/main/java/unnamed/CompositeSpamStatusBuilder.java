/*
 * Mutable holder for the four sub-statuses of a CompositeSpamStatus. Each setter throws
 * NullPointerException on null, so a slot is either unset or holds a status. apply then checks
 * that all four slots are set, creates a CompositeSpamStatusValue, and checks the in-app status
 * metadata for user and global spam list data.
 */
package unnamed;

final class CompositeSpamStatusBuilder {
  private SpamStatus gcoreSpamStatus;
  private SpamStatus patronusSpamStatus;
  private SpamStatus stirShakenSpamStatus;
  private SpamStatus inAppSpamStatus;

  public CompositeSpamStatusBuilder() {
  }

  /**
   * Missing slots are named in a fixed order; for example, with only the in-app and Gcore slots
   * set, the message reads "Missing required properties: stirShakenSpamStatus patronusSpamStatus".
   */
  final CompositeSpamStatus apply() {
    String concat = "";
    if (this.inAppSpamStatus == null) {
      concat = " inAppSpamStatus";
    }
    if (this.stirShakenSpamStatus == null) {
      concat = concat.concat(" stirShakenSpamStatus");
    }
    if (this.gcoreSpamStatus == null) {
      concat = String.valueOf(concat).concat(" gcoreSpamStatus");
    }
    if (this.patronusSpamStatus == null) {
      concat = String.valueOf(concat).concat(" patronusSpamStatus");
    }
    if (!concat.isEmpty()) {
      throw new IllegalStateException(concat.length() != 0 ? "Missing required properties:".concat(concat) : new String("Missing required properties:"));
    }
    CompositeSpamStatusValue status =
    new CompositeSpamStatusValue(inAppSpamStatus, stirShakenSpamStatus, gcoreSpamStatus, patronusSpamStatus);
    // checkState throws IllegalStateException with the given message, so a missing user or global
    // part fails apply even when all four slots are set.
    Preconditions.checkState(status.inAppStatus.getSpamMetadata().user.isPresent(), "InAppSpamStatus must provide user spam list data");
    Preconditions.checkState(status.inAppStatus.getSpamMetadata().global.isPresent(), "InAppSpamStatus must provide global spam list data");
    return status;
  }

  public final void setGcoreSpamStatus(SpamStatus gcoreSpamStatus) {
    if (gcoreSpamStatus == null) {
      throw new NullPointerException("Null gcoreSpamStatus");
    }
    this.gcoreSpamStatus = gcoreSpamStatus;
  }

  public final void setInAppSpamStatus(SpamStatus v) {
    if (v == null) {
      throw new NullPointerException("Null inAppSpamStatus");
    }
    this.inAppSpamStatus = v;
  }

  public final void setPatronusSpamStatus(SpamStatus patronusSpamStatus) {
    if (patronusSpamStatus == null) {
      throw new NullPointerException("Null patronusSpamStatus");
    }
    this.patronusSpamStatus = patronusSpamStatus;
  }

  public final void setStirShakenSpamStatus(SpamStatus stirShakenSpamStatus) {
    if (stirShakenSpamStatus == null) {
      throw new NullPointerException("Null stirShakenSpamStatus");
    }
    this.stirShakenSpamStatus = stirShakenSpamStatus;
  }

}
