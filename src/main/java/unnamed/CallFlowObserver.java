package unnamed;

/** What a call flow reports to; {@link CallbackAdapter} lets an incoming call flow's callback stand as one. */
interface CallFlowObserver {}
