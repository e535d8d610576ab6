package app.onboard.ui

/**
 * 색인으로 목록 항목에 접근만 하고 항상 null 을 돌려준다.
 */
class ListGetLambda(
    private val list: List<*>,
    private val ordinal: Int,
) : kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // p1 must be a Number. An index out of range throws, and the item is discarded either way.
        val index = (p1 as Number).toInt()
        when (ordinal) {
            0 -> list[index]
            else -> list[index]
        }
        return null
    }
}
