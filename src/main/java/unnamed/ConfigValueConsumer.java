/*
 * Casts each accepted value to String and null-checks it, then puts it into the store of the
 * wrapped target.
 */
package unnamed;

final class ConfigValueConsumer implements ValueConsumer {
  private final ValueTarget target;

  public ConfigValueConsumer(ValueTarget target) {
    this.target = target;
  }

  @Override
  public final void accept(Object value) {
    ValueTarget target = this.target;
    Preconditions.checkNotNull((String) value);
    target.getStore().put(value);
  }
}
