/*
 * Tests PremiumCodeStore's activation rules and their effect on ProxPurchase.isRemoveAds. An
 * activation counts only while its expiry lies in the future, and revoking clears it. The @After
 * revoke runs after every test, so a saved activation never carries into the next one.
 */
package app.ads

import com.brinedor.proxpurchase.billing.ProxPurchase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PremiumCodeStoreTest {

    private val context = RuntimeEnvironment.getApplication()

    @After
    fun revoke() {
        PremiumCodeStore.revokePremiumCode(context)
    }

    @Test
    fun unknownCodeIsRefused() {
        // A refused code must leave both the store and ProxPurchase unchanged.
        assertEquals(ActivationResult.INVALID, PremiumCodeStore.activate(context, "ABCD1234EFGH5678").status)
        assertFalse(PremiumCodeStore.isActivated(context))
        assertFalse(ProxPurchase.isRemoveAds())
    }

    @Test
    fun onlyAnUnexpiredActivationGrantsPremium() {
        val now = System.currentTimeMillis()
        // The expiry is one second in the past, so getActivationExpiry reports null rather than
        // the stale time.
        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, now - 1_000))
        assertNull(PremiumCodeStore.getActivationExpiry(context))
        assertFalse(ProxPurchase.isRemoveAds())

        PremiumCodeStore.save(context, PremiumCodeStore.Activation(true, now + 60_000))
        assertEquals(now + 60_000, PremiumCodeStore.getActivationExpiry(context))
        assertTrue(ProxPurchase.isRemoveAds())
        // The same code that was INVALID earlier now gets ALREADY_ACTIVATED. This shows the active
        // state is checked before the code itself.
        assertEquals(ActivationResult.ALREADY_ACTIVATED, PremiumCodeStore.activate(context, "ABCD1234EFGH5678").status)

        PremiumCodeStore.revokePremiumCode(context)
        assertFalse(PremiumCodeStore.isActivated(context))
        assertFalse(ProxPurchase.isRemoveAds())
    }
}
