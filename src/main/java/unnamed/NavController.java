package unnamed;

/**
 * Stand-in for the navigation library's controller: what a view tree navigates with. It is kept
 * in the nav-controller-host tag of the host view.
 */
public class NavController {
  public NavController() {}
}
