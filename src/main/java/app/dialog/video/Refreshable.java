/*
 * Single-method callback asking its owner to refresh.
 */
package app.dialog.video;

public interface Refreshable {
    void onRefresh();
}
