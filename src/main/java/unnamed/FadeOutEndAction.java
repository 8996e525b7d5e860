package unnamed;

/** Ends a bubble overlay's fade-out: takes the faded view out of the window and marks it hidden. */
final class FadeOutEndAction implements Runnable {
  private final BubbleFadeOverlay overlay;

  public FadeOutEndAction(BubbleFadeOverlay overlay) {
    this.overlay = overlay;
  }

  @Override
  public final void run() {
    BubbleFadeOverlay overlay = this.overlay;
    if (overlay.attached && overlay.fadeView != null) {
      overlay.windowManager.removeView(overlay.fadeView);
      overlay.attached = false;
    }
    overlay.visible = false;
  }
}
