package unnamed;

/* SKELETON-tail7 */
public class Sha256Algorithm {}
