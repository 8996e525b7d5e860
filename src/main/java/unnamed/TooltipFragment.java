package unnamed;

/**
 * A promotion shown as a tooltip. It logs what the user does with it: an action, a dismiss click,
 * or (once shown) the tooltip going away without either.
 */
public final class TooltipFragment extends Fragment2 {

  public Tracer tracer = new Tracer();
  public LoggerBridge loggerBridge;
  public PromoContext promoContext;
  /** Set once the tooltip has been seen. */
  public boolean shown;
  /** Cleared once the user chose an action or dismissed the tooltip. */
  public boolean awaitingUserAction = true;

  /** Removes the tooltip from its host. */
  public void dismiss() {
    FragmentActivityHost manager = getFragmentManager();
    if (manager != null) {
      manager.beginTransaction().remove(this).commit();
    }
  }
}
