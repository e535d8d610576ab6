/*
 * Copies numeric list settings from remote config into Hawk storage, choosing which list by
 * caseIndex fixed at construction. Index 0 stores the "is_show_sub_2pack" flag and the
 * "list_count_gen" list; any other value, negative included, stores only "list_count_regen". Each
 * list that fails to parse is replaced by a hard-coded default, and every step is wrapped in
 * runCatching so one failing write does not stop the next.
 */
package app.di

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type

class ListCountLoader(
    private val prefs: FirebaseRemoteConfig,
    private val caseIndex: Int
) {


    suspend fun load(
        scope: CoroutineScope
    ) {
        if (caseIndex == 0) {
            // Kept in its own runCatching so a failure storing the flag still lets the list below
            // be loaded.
            kotlin.runCatching {
                com.orhanobut.hawk.Hawk.put("is_show_sub_2pack", prefs.getBoolean("is_show_sub_2pack"))
            }
            kotlin.runCatching {
                val json: String = prefs.getString("list_count_gen")
                try {
                    // The Integer element type makes Gson produce integers; a value it cannot read
                    // as an integer list throws and drops into the default below.
                    val listType: Type = TypeToken.getParameterized(List::class.java, Integer::class.java).type
                    val list: List<Int> = Gson().fromJson(json, listType)
                    com.orhanobut.hawk.Hawk.put("list_count_gen", list)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Fallback used whenever the config JSON is missing or malformed, so readers
                    // of "list_count_gen" always find a list after this runs.
                    com.orhanobut.hawk.Hawk.put("list_count_gen", listOf(1, 2, 4, 6, 8, 10))
                }
            }
        } else {
            kotlin.runCatching {
                val json: String = prefs.getString("list_count_regen")
                try {
                    val gson = Gson()
                    val listType: Type = TypeToken.getParameterized(List::class.java, Integer::class.java).type
                    val list: List<Int> = gson.fromJson(json, listType)
                    com.orhanobut.hawk.Hawk.put("list_count_regen", list)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // The regeneration default differs from the generation one; the two keys are
                    // stored and read independently.
                    com.orhanobut.hawk.Hawk.put("list_count_regen", listOf(1, 3, 5, 7, 9))
                }
            }
        }
    }


}
