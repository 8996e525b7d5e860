/*
 * State shared by InCallFragment and its observer: content loader, producers, call registry and
 * the screen being shown.
 */
package unnamed;

import java.util.Optional;

public final class InCallPeer {
  public final InCallFragment fragment;
  public final Scheduler3 screenLoader;
  public final InCallContentProducerFactory uiEvents;
  final ResultListener observer;
  /**
   * Empty until the observer commits a screen; compared to avoid replacing a screen already shown.
   */
  public Optional selectedScreen = Optional.empty();
  public final CallRegistry fragmentTrace;

  public InCallPeer(InCallFragment fragment, Scheduler3 screenLoader, InCallContentProducerFactory uiEventProducers, CallRegistry fragmentTrace) {
    this.observer = new PeerScreenObserver(this);
    this.fragment = fragment;
    this.screenLoader = screenLoader;
    this.uiEvents = uiEventProducers;
    this.fragmentTrace = fragmentTrace;
  }
}
