/*
 * Wraps one PrimitiveType in a subclass of PrimitiveJvmTypes, whose static fields hold one
 * instance per primitive.
 */
package app.annotation;

import app.primitive.PrimitiveType;

public final class PrimitiveJvmType extends PrimitiveJvmTypes {
    public final PrimitiveType type;

    public PrimitiveJvmType(PrimitiveType type) {
        this.type = type;
    }
}
