package unnamed;

/* SKELETON-tail7 */
public abstract class StateCallbackBase {}
