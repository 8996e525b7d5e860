package unnamed;

/** Keeps the tokens of the verified-calls registration; the registration worker is given it. */
public interface TokenStore {}
