/*
 * Performs the shortcut by passing the holder's Android context and the payload's phone number to
 * PhoneNumberActions.start, reading both when perform runs.
 */
package unnamed;

final class ShortcutAction implements QuickAction {
  private final ContextHolder context;
  private final ShortcutPayload shortcutProto;

  public ShortcutAction(ContextHolder context, ShortcutPayload shortcutPayload) {
    this.context = context;
    this.shortcutProto = shortcutPayload;
  }

  @Override
  public final void perform() {
    ContextHolder contextHolder = this.context;
    ShortcutPayload shortcutPayload = this.shortcutProto;
    PhoneNumberActions.start(contextHolder.context, shortcutPayload.phoneNumber);
  }
}
