package unnamed;

/**
 * Untyped callback; ConfigValueConsumer, for one, casts the argument to String.
 */
interface ValueConsumer {
  /**
   * Performs this operation on the given argument.
   *
   * @param t the input argument
   */
  void accept(Object t);
}
