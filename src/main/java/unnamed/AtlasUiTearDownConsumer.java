package unnamed;

import java.util.function.Consumer;

/** When the in-call UI goes away, tears the business-call (Atlas) UI controller down. */
final class AtlasUiTearDownConsumer implements Consumer {
  private final InCallPresenter presenter;

  public AtlasUiTearDownConsumer(InCallPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void accept(Object controller) {
    ((AtlasUiSetUpConsumer.UiController) controller).tearDown();
  }
}
