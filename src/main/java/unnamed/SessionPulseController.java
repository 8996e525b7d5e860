package unnamed;

/**
 * Follows the feature highlight pulse of one promo session: logs that the promo was shown and
 * that the user took it up by tapping the highlighted view, and closes the promo once the pulse is
 * over (tapped, or its view not found).
 */
final class SessionPulseController implements PulseController {
  /** Promo action codes (see DownloadEnumMapper.toActionCode): shown, and the positive action. */
  private static final int ACTION_SHOWN = 1;
  private static final int ACTION_POSITIVE = 4;

  private final PromoSession session;

  SessionPulseController(PromoSession session) {
    this.session = session;
  }

  @Override
  public void onShowRequested() {}

  @Override
  public void onShown() {
    session.loggerBridge.logAction(session.promoContext, ACTION_SHOWN);
  }

  @Override
  public void onTargetNotFound() {
    dismiss();
  }

  @Override
  public void onTargetClicked() {
    session.loggerBridge.logAction(session.promoContext, ACTION_POSITIVE);
    dismiss();
  }

  private void dismiss() {
    if (session.fragment != null) {
      session.fragment.dismiss();
    }
  }
}
