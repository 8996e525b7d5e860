package unnamed;

/**
 * The spam status made from the in-app, STIR/SHAKEN, GCore and Patronus statuses of a number. The
 * first of in-app, GCore and Patronus that reports spam decides (in-app when none does), with the
 * STIR/SHAKEN classification merged into its metadata.
 */
final class CompositeSpamStatusValue extends CompositeSpamStatus {
  private static final int SPAM = 2;

  public final SpamStatus inAppStatus;
  private final SpamStatus stirShakenStatus;
  private final SpamStatus gcoreStatus;
  private final SpamStatus patronusStatus;
  private SpamStatus primary;

  CompositeSpamStatusValue(
      SpamStatus inAppStatus,
      SpamStatus stirShakenStatus,
      SpamStatus gcoreStatus,
      SpamStatus patronusStatus) {
    this.inAppStatus = inAppStatus;
    this.stirShakenStatus = stirShakenStatus;
    this.gcoreStatus = gcoreStatus;
    this.patronusStatus = patronusStatus;
  }

  @Override
  public synchronized SpamStatus primarySpamStatus() {
    if (primary == null) {
      SpamStatus chosen = inAppStatus;
      if (inAppStatus.getSpamStatus() != SPAM) {
        if (gcoreStatus.getSpamStatus() == SPAM) {
          chosen = gcoreStatus;
        } else if (patronusStatus.getSpamStatus() == SPAM) {
          chosen = patronusStatus;
        }
      }
      primary = mergeStirShakenWith(chosen);
    }
    return primary;
  }

  @Override
  public SpamStatus inAppSpamStatus() {
    return inAppStatus;
  }

  @Override
  public SpamStatus gcoreSpamStatus() {
    return gcoreStatus;
  }

  @Override
  public SpamStatus stirShakenSpamStatus() {
    return stirShakenStatus;
  }

  @Override
  public SpamStatus patronusSpamStatus() {
    return patronusStatus;
  }
}
