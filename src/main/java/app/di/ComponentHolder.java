/*
 * Holds one ServiceProviderFactory in a public final field.
 */
package app.di;

public final class ComponentHolder {
    public final ServiceProviderFactory impl;

    public ComponentHolder(ServiceProviderFactory impl) {
        this.impl = impl;
    }
}
