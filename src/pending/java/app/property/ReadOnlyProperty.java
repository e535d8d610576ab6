/*
 * Property delegate read that returns a value from a receiver and metadata.
 */
package app.property;

import support.PropertyMetadata;

public interface ReadOnlyProperty {
    Object getValue(Object thisRef, PropertyMetadata propertyMetadata);
}
