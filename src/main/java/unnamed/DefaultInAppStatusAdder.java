package unnamed;

import java.util.function.Consumer;

/** With in-app spam off, gives each number of a batch lookup the default in-app status. */
final class DefaultInAppStatusAdder implements Consumer {
  private final ImmutableMapBuilder resultBuilder;

  DefaultInAppStatusAdder(ImmutableMapBuilder resultBuilder) {
    this.resultBuilder = resultBuilder;
  }

  @Override
  public final void accept(Object number) {
    resultBuilder.put(number, InAppSpamStatus.defaultStatus());
  }
}
