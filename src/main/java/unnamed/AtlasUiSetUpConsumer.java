package unnamed;

import android.content.Context;

import java.util.function.Consumer;

/** When the in-call UI starts, sets up the business-call (Atlas) UI controller. */
final class AtlasUiSetUpConsumer implements Consumer {
  /** The business-call feature's in-call UI controller. */
  interface UiController {
    void setUp(Context context);

    void tearDown();
  }

  private final InCallPresenter presenter;
  private final Context context;

  public AtlasUiSetUpConsumer(InCallPresenter presenter, Context context) {
    this.presenter = presenter;
    this.context = context;
  }

  @Override
  public final void accept(Object controller) {
    ((UiController) controller).setUp(context);
  }
}
