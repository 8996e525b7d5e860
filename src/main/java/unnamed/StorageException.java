package unnamed;

/* SKELETON-tail7 */
public class StorageException extends Exception {}
