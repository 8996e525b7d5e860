/*
 * Menu item that opens the caller-id feedback dialog for one call row. performAction first logs
 * the click through the builder's event logger. It then has the entry factory create the dialog
 * for the row and position, and releases the factory. Finally it shows the dialog in the
 * activity's fragment manager under a fixed tag.
 */
package unnamed;

public final class CallerIdFeedbackItem implements ActionItem {
  final ActionBuilder builder;
  final CalleeIdEntryFactory entryFactory;
  final RealtimeRow call;
  final int position;
  final Activity2 activity;

  public CallerIdFeedbackItem(
      ActionBuilder builder,
      CalleeIdEntryFactory entryFactory,
      RealtimeRow call,
      int position,
      Activity2 activity) {
    this.builder = builder;
    this.entryFactory = entryFactory;
    this.call = call;
    this.position = position;
    this.activity = activity;
  }

  @Override
  public final int getTitle() {
    entryFactory.release();
    return 2132017545;
  }

  @Override
  public final int getIcon() {
    return 2131231076;
  }

  @Override
  public final void performAction() {
    builder.eventLogger.logSecondaryEvent(
        CallEventType.CONTEXT_MENU_CALLER_ID_FEEDBACK_CLICKED);
    BaseDialogFragment dialog = entryFactory.createEntry(call, 3, position);
    FragmentActivityHost fragmentManager = activity.getSupportFragmentManager();
    entryFactory.release();
    dialog.show(fragmentManager, "caller_id_feedback_dialog_fragment");
  }
}
