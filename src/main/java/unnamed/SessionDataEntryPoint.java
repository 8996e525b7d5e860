package unnamed;

/* SKELETON-tail7 */
public interface SessionDataEntryPoint {}
