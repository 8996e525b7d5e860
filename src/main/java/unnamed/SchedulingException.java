package unnamed;

/* SKELETON-tail7 */
public class SchedulingException extends Exception {}
