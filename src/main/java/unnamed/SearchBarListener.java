/*
 * Callback the search bar calls; SearchBarVoiceClickListener triggers its one method.
 */
package unnamed;

public interface SearchBarListener {
  void onSearchIconClicked();
}
