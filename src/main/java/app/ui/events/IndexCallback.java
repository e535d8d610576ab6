/*
 * Reports a newly selected position as an int index.
 */
package app.ui.events;

public interface IndexCallback {
    void onPositionChanged(int position);
}
