/*
 * ItemHolder subclass that adds no members of its own.
 */
package app.view;

import app.list.ItemHolder;

public final class PrimaryViewHolder extends ItemHolder {
}
