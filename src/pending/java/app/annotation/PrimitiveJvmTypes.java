/*
 * Declares a base type for JVM type descriptions and creates eight shared PrimitiveJvmType
 * constants, one per Java primitive type other than void. Because PrimitiveJvmType extends this
 * class, the constants are built while this class initializes. Each constant is a distinct
 * instance.
 */
package app.annotation;

import app.primitive.PrimitiveType;

public abstract class PrimitiveJvmTypes {
    public static final PrimitiveJvmType BOOLEAN;
    public static final PrimitiveJvmType BYTE;
    public static final PrimitiveJvmType CHAR;
    public static final PrimitiveJvmType DOUBLE;
    public static final PrimitiveJvmType FLOAT;
    public static final PrimitiveJvmType INT;
    public static final PrimitiveJvmType LONG;
    public static final PrimitiveJvmType SHORT;

    static {
        PrimitiveJvmType type = new PrimitiveJvmType(PrimitiveType.BOOLEAN);
        BOOLEAN = type;
        type = new PrimitiveJvmType(PrimitiveType.CHAR);
        CHAR = type;
        type = new PrimitiveJvmType(PrimitiveType.BYTE);
        BYTE = type;
        type = new PrimitiveJvmType(PrimitiveType.SHORT);
        SHORT = type;
        type = new PrimitiveJvmType(PrimitiveType.INT);
        INT = type;
        type = new PrimitiveJvmType(PrimitiveType.FLOAT);
        FLOAT = type;
        type = new PrimitiveJvmType(PrimitiveType.LONG);
        LONG = type;
        type = new PrimitiveJvmType(PrimitiveType.DOUBLE);
        DOUBLE = type;
    }

    @Override
    public final String toString() {
        // Routes the text of every subclass through JvmTypeFormatter, so changing how any of these
        // types prints means changing that formatter; being final, this method cannot be
        // overridden by subclasses.
        return JvmTypeFormatter.format(this);
    }
}
