package unnamed;

/** Shows and hides the in-call bubble; from the in-call component. */
public interface BubbleManager {}
