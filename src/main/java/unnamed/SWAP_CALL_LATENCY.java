package unnamed;

/* SKELETON-tail7 */
public class SWAP_CALL_LATENCY {}
