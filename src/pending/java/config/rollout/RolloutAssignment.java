/*
 * Immutable rollout record of five values, with equality, hash and text built from all five.
 */
package config.rollout;

public final class RolloutAssignment extends Rollout {
    public final String rolloutId;
    public final long templateVersion;
    public final String parameterKey;
    public final String parameterValue;
    public final String variantId;

    public RolloutAssignment(String rolloutId, String variantId, String parameterKey, String parameterValue, long templateVersion) {
        this.rolloutId = rolloutId;
        this.variantId = variantId;
        this.parameterKey = parameterKey;
        this.parameterValue = parameterValue;
        this.templateVersion = templateVersion;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Rollout)) {
            return false;
        }
        RolloutAssignment other = (RolloutAssignment) o;
        // Every string field must be non-null, since each one is compared by calling equals on
        // this object's value.
        return rolloutId.equals(other.rolloutId) && variantId.equals(other.variantId) && parameterKey.equals(other.parameterKey) && parameterValue.equals(other.parameterValue) && templateVersion == other.templateVersion;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 1000003 and XORs in the next field's hash, in
        // the order rolloutId, variantId, parameterKey, parameterValue, then templateVersion.
        int h = ((rolloutId.hashCode() ^ 1000003) * 1000003 ^ variantId.hashCode()) * 1000003 ^ parameterKey.hashCode();
        h = h * 1000003 ^ parameterValue.hashCode();
        long tv = templateVersion;
        // The long is folded by XORing its high 32 bits into the low ones: templateVersion
        // 4294967301 (2^32 + 5) gives 5 ^ 1 = 4.
        return h * 1000003 ^ (int) (tv ^ (tv >>> 32));
    }

    @Override
    public String toString() {
        return "RolloutAssignment{rolloutId=" + rolloutId + ", variantId=" + variantId + ", parameterKey=" + parameterKey + ", parameterValue=" + parameterValue + ", templateVersion=" + templateVersion + "}";
    }
}
