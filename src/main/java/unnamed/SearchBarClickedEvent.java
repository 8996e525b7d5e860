package unnamed;

/** Sent from the video fab's search bar when it is clicked. */
public final class SearchBarClickedEvent implements Event2 {}
