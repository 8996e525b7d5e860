package unnamed;

/* SKELETON-tail7 */
public class RpcException extends Exception {}
