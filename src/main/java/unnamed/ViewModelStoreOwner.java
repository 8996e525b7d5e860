package unnamed;

/** Owner of a view-model store. */
public interface ViewModelStoreOwner {
  ViewModelStore bX();
}
