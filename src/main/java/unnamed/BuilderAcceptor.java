/*
 * Routes each JobTarget into one of two list builders by its int tag: a tag of exactly 1 goes to
 * the left builder, and every other value goes to the right builder.
 */
package unnamed;

final class BuilderAcceptor implements TaggedConsumer {
  private final ImmutableListBuilder leftBuilder;
  private final ImmutableListBuilder rightBuilder;
  public BuilderAcceptor(ImmutableListBuilder leftBuilder, ImmutableListBuilder rightBuilder) {
    this.leftBuilder = leftBuilder;
    this.rightBuilder = rightBuilder;
  }
  @Override
  public final void accept(Object obj, int i) {
    ImmutableListBuilder leftBuilder = this.leftBuilder;
    ImmutableListBuilder rightBuilder = this.rightBuilder;
    JobTarget target = (JobTarget) obj;
    ImmutableListBuilder builder;
    // Any tag but 1, for example 0 or 2, lands in rightBuilder.
    if (i != 1) {
      builder = rightBuilder;
    }
    else {
      builder = leftBuilder;
    }
    builder.add(target);
  }
}
