/*
 * No-op ItemListener whose onItemChanged ignores the owner it receives.
 */
package app.listeners;

import app.concurrent.DismissOwner;

public final class DefaultItemListener implements ItemListener {
    @Override
    public final void onItemChanged(DismissOwner owner) {
    }
}
