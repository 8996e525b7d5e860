package unnamed;

/**
 * The newer in-call screen's side of a screened call: the screening driver is given it together
 * with the call, so that both screens follow the same call.
 */
public interface TidepodsController {}
