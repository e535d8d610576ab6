/*
 * Callback told when an item changes, given a DismissOwner.
 */
package app.listeners;

import app.concurrent.DismissOwner;

public interface ItemListener {
    void onItemChanged(DismissOwner owner);
}
