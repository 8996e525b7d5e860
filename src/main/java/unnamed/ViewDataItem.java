package unnamed;

/** A row model of the video call picker's list; its class picks the row's view binder. */
public interface ViewDataItem {}
