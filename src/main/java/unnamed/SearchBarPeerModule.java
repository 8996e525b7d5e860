package unnamed;

/** The dependencies of the video fab search list binders; no members are asked of it here. */
public class SearchBarPeerModule {}
