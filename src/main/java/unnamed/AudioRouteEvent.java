package unnamed;

/** An event of the audio route selector. */
public interface AudioRouteEvent extends Event2 {}
