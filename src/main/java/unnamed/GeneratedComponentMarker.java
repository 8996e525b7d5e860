package unnamed;

/** Marks a class that the component generator made: a component or one of its builders. No members. */
public interface GeneratedComponentMarker {}
