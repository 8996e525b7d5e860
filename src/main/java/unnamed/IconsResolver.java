package unnamed;

/** Looks up the icon configuration of phone accounts; the future maps each account to its icons. */
public interface IconsResolver {
  ListenableFuture getConfigForAccounts(ImmutableSet accounts);
}
