package unnamed;

/** Listens to an incoming call's screening flow; its callback is kept by the implementation. */
public interface CallFlowListener {
}
