package unnamed;

/* SKELETON-tail7 */
public class ServiceException extends Exception {}
