package unnamed;

/** Sets new in-call content when the graph has been updated. */
public final class InCallContentNotifier implements UpdateListener {
  private final ContentChangeNotifier contentSetter;

  public InCallContentNotifier(ContentChangeNotifier contentSetter) {
    this.contentSetter = contentSetter;
  }

  @Override
  public final void onUpdate() {
    // Republishes under the shared key, so content is produced again from the new primary graph.
    contentSetter.notifyChange(
        Futures.<Void>immediateFuture(null), InCallContentKeys.inCallContentKey);
  }
}
