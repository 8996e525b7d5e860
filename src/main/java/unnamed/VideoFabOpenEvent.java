package unnamed;

/** Dispatched when the search bar's open button is clicked. */
public final class VideoFabOpenEvent implements Event2 {}
