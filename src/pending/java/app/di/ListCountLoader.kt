package app.di

import app.data.RemoteConfig
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CoroutineScope
import java.lang.reflect.Type

class ListCountLoader(
    private val prefs: RemoteConfig,
    private val caseIndex: Int
) {


    suspend fun load(
        scope: CoroutineScope
    ) {
        if (caseIndex == 0) {
            kotlin.runCatching {
                com.orhanobut.hawk.c_2.a.k(prefs.getBoolean("is_show_sub_2pack"), "is_show_sub_2pack")
            }
            kotlin.runCatching {
                val json: String = prefs.getString("list_count_gen")
                try {
                    val listType: Type = TypeToken.getParameterized(List::class.java, Integer::class.java).type
                    val list: List<Int> = Gson().fromJson(json, listType)
                    com.orhanobut.hawk.c_2.a.k(list, "list_count_gen")
                } catch (e: Exception) {
                    e.printStackTrace()
                    com.orhanobut.hawk.c_2.a.k(listOf(1, 2, 4, 6, 8, 10), "list_count_gen")
                }
            }
        } else {
            kotlin.runCatching {
                val json: String = prefs.getString("list_count_regen")
                try {
                    val gson = Gson()
                    val listType: Type = TypeToken.getParameterized(List::class.java, Integer::class.java).type
                    val list: List<Int> = gson.fromJson(json, listType)
                    com.orhanobut.hawk.c_2.a.k(list, "list_count_regen")
                } catch (e: Exception) {
                    e.printStackTrace()
                    com.orhanobut.hawk.c_2.a.k(listOf(1, 3, 5, 7, 9), "list_count_regen")
                }
            }
        }
    }


}
