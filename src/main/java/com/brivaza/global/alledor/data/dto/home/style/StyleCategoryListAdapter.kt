package com.brivaza.global.alledor.data.dto.home.style

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a catalog's category list, which holds several kinds: an entry with "nameVideo" is a
 * feature card, an entry tagged "figure" a figure row, any other entry the catalog's own [kind].
 */
open class StyleCategoryListAdapter(private val kind: Class<out BaseStyleCategory>) :
    JsonDeserializer<List<BaseStyleCategory>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): List<BaseStyleCategory> =
        json.asJsonArray.map { entry ->
            val category = entry.asJsonObject
            val type = when {
                category.has("nameVideo") -> BaseStyleCategory.StyleFeaturesCategory::class.java
                category.get("tag")?.takeIf { it.isJsonPrimitive }?.asString == "figure" -> BaseStyleCategory.StyleFigureCategory::class.java
                else -> kind
            }
            context.deserialize<BaseStyleCategory>(entry, type)
        }

    class ImageToImage : StyleCategoryListAdapter(BaseStyleCategory.StyleImgToImgCategory::class.java)

    class ImageToVideo : StyleCategoryListAdapter(BaseStyleCategory.StyleBraraRelCategory::class.java)
}
