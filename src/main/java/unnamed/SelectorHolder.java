/*
 * Wraps a selector so the multicaster can tell it to deactivate its source.
 */
package unnamed;

final class SelectorHolder {
  public final AudioSourceSelector selector;

  public SelectorHolder(AudioSourceSelector audioSourceSelector) {
    this.selector = audioSourceSelector;
  }
}
