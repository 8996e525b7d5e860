package unnamed;

/* SKELETON-tail7 */
public class StatusException extends Exception {}
