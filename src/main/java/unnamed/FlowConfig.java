package unnamed;

/** How an incoming call flow is set up; the default one carries the flow's callback. */
public interface FlowConfig {}
