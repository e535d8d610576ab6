/*
 * Maps a reflected Field to a Pair of its name and its int value, and is exposed as one shared
 * function instance.
 */
package app.reflect;

import java.lang.reflect.Field;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class FieldNameValueMapper
        implements Function1
{
    public static final FieldNameValueMapper INSTANCE = new FieldNameValueMapper();

    @Override
    public final Object invoke(Object p1) {
        try {
            Field field = (Field)p1;
            String name = field.getName();
            // The null receiver only works for static fields; for an instance field getInt throws.
            // That failure, or a ClassCastException from a non-Field argument, is rethrown
            // unchanged.
            Integer value = field.getInt(null);
            return new Pair(name, value);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
