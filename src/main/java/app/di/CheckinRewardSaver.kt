/*
 * Reads the remote-config value "popup_checkin_gift" as a JSON list of RewardItem and stores it
 * through RewardStorage with the first entry flagged as today's reward. If parsing or flagging
 * throws, it stores an empty list instead, and the outer runCatching swallows anything that
 * escapes that fallback.
 */
package app.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brivaza.global.alledor.Application
import com.brivaza.global.alledor.data.coin.RewardItem
import com.brivaza.global.alledor.data.coin.RewardStorage
import kotlinx.coroutines.CoroutineScope

class CheckinRewardSaver(
    private val prefs: FirebaseRemoteConfig,
    private val appContext: Application
) {

    suspend fun save(coroutineScope: CoroutineScope) {
        runCatching {
            val gson = Gson()
            val json: String = prefs.getString("popup_checkin_gift")

            try {
                // Gson needs a runtime Type carrying the element class, because a plain List class
                // would lose RewardItem to erasure and yield untyped maps.
                val listType = TypeToken.getParameterized(
                    List::class.java,
                    RewardItem::class.java
                ).type

                // If the config value parses to an empty list, indexing below throws and the catch
                // stores an empty list, so a blank reward set never keeps stale data.
                val rewardItem: List<RewardItem> = gson.fromJson<List<RewardItem>>(
                    json,
                    listType
                )

                // The first reward is the one offered today
                rewardItem[0].isToday = true
                RewardStorage.saveRewards(appContext.applicationContext, rewardItem)
            } catch (e: Exception) {
                e.printStackTrace()
                // A failure here is not rethrown; the enclosing runCatching captures it, so save
                // never propagates an exception to its caller.
                RewardStorage.saveRewards(appContext.applicationContext, emptyList())
            }
        }
    }
}
