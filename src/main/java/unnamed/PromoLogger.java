package unnamed;

/** Logs what happens to a promo, at four levels. */
public interface PromoLogger {
  void error(PromoLogContext logContext, String format, Object... args);

  void info(PromoLogContext logContext, String format, Object... args);

  void verbose(PromoLogContext logContext, String format, Object... args);

  void warning(PromoLogContext logContext, String format, Object... args);
}
