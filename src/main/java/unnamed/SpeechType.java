package unnamed;

/* SKELETON-tail7 */
public class SpeechType {}
