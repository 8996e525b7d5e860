/*
 * Menu item that copies the entry's numbers to the clipboard through ServiceLocator, then logs a
 * copy-number event with the builder's event logger.
 */
package unnamed;

public final class CopyNumberItem implements ActionItem {
  final ActionBuilder builder;

  public CopyNumberItem(ActionBuilder builder) {
    this.builder = builder;
  }

  @Override
  public final int getTitle() {
    return 2132017713;
  }

  @Override
  public final int getIcon() {
    return 2131231093;
  }

  @Override
  public final void performAction() {
    ServiceLocator.copyToClipboard(builder.context, builder.entry.numbers);
    builder.eventLogger.logPrimaryEvent(DialerEventType.CALL_LOG_COPY_NUMBER);
  }
}
