package unnamed;

/** Sets new in-call content when the graph has been updated. */
public final class InCallContentNotifier implements UpdateListener {
  private final ContentSetter contentSetter;

  public InCallContentNotifier(ContentSetter contentSetter) {
    this.contentSetter = contentSetter;
  }

  @Override
  public final void onUpdate() {
    // Republishes under the shared key, so content is produced again from the new primary graph.
    contentSetter.setContent(
        Futures.<Void>immediateFuture(null), InCallContentKeys.inCallContentKey);
  }
}
