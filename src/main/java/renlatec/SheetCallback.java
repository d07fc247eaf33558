/*
 * A listener with two parameterless notifications, one for state changes and one for the start of
 * a drag.
 */
package renlatec;

public interface SheetCallback {

  void onStateChanged();

  void onDragStarted();
}
