/*
 * Adds a setter taking receiver, property metadata and the new value.
 */
package app.property;

import support.PropertyMetadata;

public interface ReadWriteProperty extends ReadOnlyProperty {
    void setValue(Object thisRef, PropertyMetadata propertyMetadata, Object value);
}
