/*
 * Keeps the daily reward list and a record of claimed style ids. The reward list is stored as Gson
 * JSON in rewardDataStore together with the date it was last advanced. Claimed ids live in a
 * RewardHistory stored through Hawk. getRewards and saveRewards read and overwrite that JSON.
 * updateTodayReward moves the today marker at most once per date. claimReward and the hasClaimed
 * checks each reload the history from Hawk.
 */
package com.brivaza.global.alledor.data.coin

import android.content.Context
import android.os.Build
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.flow.first
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.concurrent.CancellationException

object RewardStorage {
    private val KEY_REWARD_ITEMS = stringPreferencesKey("reward_items")
    private val KEY_LAST_UPDATE = stringPreferencesKey("last_update_date")
    /**
     * Gson needs the full List<RewardItem> type at runtime because generic arguments are erased;
     * with a plain List class the elements would not come back as RewardItem.
     */
    private val rewardItemsType = TypeToken.getParameterized(
        List::class.java,
        RewardItem::class.java
    ).type
    private const val KEY_HISTORY = "reward_history"
    /**
     * Returns an empty RewardHistory when nothing has been stored yet, so callers can add to its
     * lists straight away.
     */
    private fun getHistory(): RewardHistory {
        return Hawk.get(KEY_HISTORY, RewardHistory())
    }

    /**
     * Both branches yield a zero-padded year-month-day string, so the stored last-update value
     * compares equal across API levels.
     */
    private fun getTodayDate(): String {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate.now().format(DateTimeFormatter.ISO_DATE)
        } else {
            // Calendar months start at zero, so month index 2 is formatted as "03" by the +1
            // below.
            val c = java.util.Calendar.getInstance()
            "%04d-%02d-%02d".format(
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH) + 1,
                c.get(Calendar.DAY_OF_MONTH)
            )
        }
    }

    private const val TAG = "RewardStorage"
    private fun saveHistory(history: RewardHistory) {
        Hawk.put(KEY_HISTORY, history)
    }

    /**
     * Reloads the history, adds ids not already present and saves it back; a repeated claim adds
     * no duplicate.
     */
    fun claimReward(item: RewardItem) {
        val history = getHistory()

        // Before day 7, only the id matching the reward type is recorded, and a COIN reward
        // records nothing.
        if (item.day < 7) {
            when (item.type) {
                RewardType.VIDEO -> {
                    item.idStyleVideo?.let { id ->
                        if (!history.claimedStyleVideos.contains(id)) {
                            history.claimedStyleVideos.add(id)
                        }
                    }
                }

                RewardType.STYLE -> {
                    item.idStyleImage?.let { id ->
                        if (!history.claimedStyleImages.contains(id)) {
                            history.claimedStyleImages.add(id)
                        }
                    }
                }
                else -> {}
            }
        } else {
            // From day 7 on, both the video and the image id are recorded, whatever the type.
            item.idStyleVideo?.let { id ->
                if (!history.claimedStyleVideos.contains(id)) {
                    history.claimedStyleVideos.add(id)
                }
            }
            item.idStyleImage?.let { id ->
                if (!history.claimedStyleImages.contains(id)) {
                    history.claimedStyleImages.add(id)
                }
            }
        }

        saveHistory(history)
    }

    /**
     * Returns an empty list when nothing is stored, the JSON is blank or parsing fails.
     */
    suspend fun getRewards(context: Context): List<RewardItem> {
        return try {
            val json = context.rewardDataStore.data.first()[KEY_REWARD_ITEMS]
            if (json.isNullOrBlank()) {
                emptyList()
            } else {
                Gson().fromJson<List<RewardItem>>(json, rewardItemsType)?.toList()
                    ?: emptyList()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            emptyList()
        }
    }

    fun hasClaimedStyleImage(id: String): Boolean {
        return getHistory().claimedStyleImages.contains(id)
    }

    fun hasClaimedStyleVideo(id: String): Boolean {
        return getHistory().claimedStyleVideos.contains(id)
    }

    /**
     * Replaces the whole stored list; serialization or write errors are ignored.
     */
    suspend fun saveRewards(context: Context, list: List<RewardItem>) {
        try {
            val json = Gson().toJson(list)
            context.rewardDataStore.edit { prefs ->
                prefs[KEY_REWARD_ITEMS] = json
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }

    suspend fun updateTodayReward(context: Context) {
        try {
            val prefs = context.rewardDataStore.data.first()
            val lastDate = prefs[KEY_LAST_UPDATE]
            val today = getTodayDate()
            // A matching date means the marker was already handled today.
            if (lastDate == today) return
            val rewards = getRewards(context).toMutableList()
            // Returning here leaves the last-update date unwritten, so the next call tries again.
            if (rewards.isEmpty()) return
            // Move the "today" marker to the next reward once the current one has been claimed
            val claimedCurrentIndex = rewards.indexOfFirst { it.isToday }
            // With no marker yet, the first reward becomes today's.
            if (claimedCurrentIndex == -1) {
                if (rewards.isNotEmpty()) rewards[0].isToday = true
            } else {
                // An unclaimed current reward keeps the marker. If the marker is at index 2 and
                // that reward is claimed, it moves to index 3. At the last index the marker is
                // only cleared, and the following day's run puts it back on index 0.
                if (rewards[claimedCurrentIndex].isClaimed) {
                    rewards[claimedCurrentIndex].isToday = false
                    if (claimedCurrentIndex < rewards.size - 1) {
                        rewards[claimedCurrentIndex + 1].isToday = true
                    }
                }
            }

            // The list and the date are written in one edit, so the date is not saved without the
            // updated list.
            context.rewardDataStore.edit {
                it[KEY_REWARD_ITEMS] = Gson().toJson(rewards)
                it[KEY_LAST_UPDATE] = today
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
