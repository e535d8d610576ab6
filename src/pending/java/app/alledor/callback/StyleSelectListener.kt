package app.alledor.callback

import com.brivaza.global.alledor.data.dto.home.style.BaseStyleCategory

/**
 * What a nested style list needs to know about its row: the category adapter (whose screen opens the
 * preview) and the row's category.
 */
class StyleSelectListener(
    val owner: CategoryAdapter,
    val category: BaseStyleCategory.StyleImgToImgCategory
)
