package app.ads

import android.content.Context
import com.brinedor.proxpurchase.billing.ProxPurchase

/**
 * The premium-code activation kept on the device. A code grants premium only while its
 * activation is active and not yet expired; every read re-applies that rule to the purchase
 * state, so an expired or revoked code stops counting as premium.
 */
object PremiumCodeStore {

    private const val PREFS = "premium_code"
    private const val KEY_ACTIVE = "is_active"
    private const val KEY_EXPIRES_AT = "expires_at"

    data class Activation(val isActive: Boolean, val expiresAt: Long)

    @JvmStatic
    val instance: PremiumCodeStore
        get() = this

    fun setup(context: Context) {
        getActivationExpiry(context)
    }

    fun load(context: Context): Activation {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return Activation(prefs.getBoolean(KEY_ACTIVE, false), prefs.getLong(KEY_EXPIRES_AT, 0L))
    }

    /**
     * Returns false when the activation could not be written.
     */
    fun save(context: Context, activation: Activation): Boolean {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .putBoolean(KEY_ACTIVE, activation.isActive)
            .putLong(KEY_EXPIRES_AT, activation.expiresAt)
            .commit()
    }

    /**
     * The expiry time of the active code, or null when none is active or it has expired.
     */
    @JvmStatic
    fun getActivationExpiry(context: Context): Long? {
        val activation = load(context)
        val active = activation.isActive && activation.expiresAt > System.currentTimeMillis()
        ProxPurchase.setPurchaseQon(active)
        return if (active) activation.expiresAt else null
    }

    @JvmStatic
    fun getActiveCodeTime(context: Context): Long? = getActivationExpiry(context)

    @JvmStatic
    fun isActivated(context: Context): Boolean = getActivationExpiry(context) != null

    fun revokePremiumCode(context: Context) {
        save(context, Activation(false, 0L))
        ProxPurchase.setPurchaseQon(false)
    }

    /**
     * A code is accepted only when it was issued for this app. The app holds no list of issued
     * codes and names no service that confirms one, so every code entered here is refused (the
     * screens tell a wrong length from a wrong code themselves).
     */
    @Suppress("UNUSED_PARAMETER")
    fun activate(context: Context, code: String): Result {
        if (getActivationExpiry(context) != null) return Result(ActivationResult.ALREADY_ACTIVATED, 0L)
        return Result(ActivationResult.INVALID, 0L)
    }
}
