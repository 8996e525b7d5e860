/*
 * Gives access to the AudioRouteSelectorPresenter held by whatever implements it.
 */
package unnamed;

public interface AudioRouteSelectorPresenterHolder {
    AudioRouteSelectorPresenter getPresenter();
}
