/*
 * Holds an immutable bundle of nullability and mutability flags and three optional links to other
 * instances: lowerBound, upperBound and delegate. Every field is public and final and is set once
 * by the constructor. The defaults bitmask lets a caller pass placeholder arguments and have
 * chosen ones replaced. DEFAULT is built this way around a nested instance.
 */
package app.annotation;

public final class NullabilityFlags {
    /**
     * With mask 988 (0x3DC), the outer instance keeps the false values passed for notNull and
     * nullable and keeps the nested lowerBound. Bits 0x80 and 0x100 then copy that nested instance
     * into upperBound and delegate. The nested mask 1023 sets all ten bits, which gives notNull,
     * nullable and required true and leaves all three links null.
     */
    public static final NullabilityFlags DEFAULT = new NullabilityFlags(false, false, false,
            false, false, new NullabilityFlags(false, false, false,
                    false, false, null,
                    false, null, null,
                    1023),
            false, null, null,
            988);
    public final boolean flexible;
    public final boolean isDefault;
    public final NullabilityFlags lowerBound;
    public final boolean mutable;
    public final boolean notNull;
    public final boolean nullable;
    public final boolean readOnly;
    public final boolean required;
    public final NullabilityFlags upperBound;
    public final NullabilityFlags delegate;

    // Set bits of defaultsMask replace the matching arguments with their defaults; bit 0x200 clears isDefault.
    public NullabilityFlags(boolean notNull, boolean nullable, boolean mutable, boolean readOnly, boolean flexible, NullabilityFlags lowerBound, boolean required, NullabilityFlags upperBound, NullabilityFlags delegate, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            notNull = true;
        }
        if ((defaultsMask & 2) != 0) {
            nullable = true;
        }
        if ((defaultsMask & 4) != 0) {
            mutable = false;
        }
        if ((defaultsMask & 8) != 0) {
            readOnly = false;
        }
        if ((defaultsMask & 0x10) != 0) {
            flexible = false;
        }
        if ((defaultsMask & 0x20) != 0) {
            lowerBound = null;
        }
        boolean requiredValue = (defaultsMask & 0x40) != 0 ? true : required;
        // This reads lowerBound after the 0x20 step, so when both 0x20 and 0x80 are set the upper
        // bound also becomes null.
        NullabilityFlags upperBoundValue = (defaultsMask & 0x80) != 0 ? lowerBound : upperBound;
        NullabilityFlags delegateValue = (defaultsMask & 0x100) != 0 ? lowerBound : delegate;
        boolean defaultValue = (defaultsMask & 0x200) == 0;
        this.notNull = notNull;
        this.nullable = nullable;
        this.mutable = mutable;
        this.readOnly = readOnly;
        this.flexible = flexible;
        this.lowerBound = lowerBound;
        this.required = requiredValue;
        this.upperBound = upperBoundValue;
        this.delegate = delegateValue;
        this.isDefault = defaultValue;
    }
}
