package unnamed;

/** Observes an incoming call's screening flow; its callback is kept by the implementation. */
public interface CallFlowObserver {
}
