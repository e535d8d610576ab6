/*
 * Forwards every g0.q_2 member to the wrapped scope and also carries painter, alignment and
 * contentScale. equals, hashCode and toString cover those four values, plus alpha fixed at 1.0, a
 * fixed content description and clipToBounds true.
 */
package subcompose.image

import subcompose.image.j_2

class RealSubcomposeAsyncImageScope(
    scope: g0.q_2,
    painter: j_2,
    alignment: e1.e_2,
    contentScale: b2.i_2,
) : g0.q_2 by scope {
    val parentScope = scope
    val painter = painter
    val alignment = alignment
    val contentScale = contentScale

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RealSubcomposeAsyncImageScope) return false
        // Only the four stored values decide equality, because the alpha term compares 1.0 with
        // itself and is true for every instance.
        return parentScope == other.parentScope &&
            painter == other.painter &&
            alignment == other.alignment &&
            contentScale == other.contentScale &&
            // alpha is fixed at 1.0
            1.0f.compareTo(1.0f) == 0
    }

    /**
     * The constant and the fixed 1.0 and true terms are the same for every instance, so the hash
     * varies only with the four values that equals compares.
     */
    override fun hashCode(): Int {
        val parentHash = parentScope.hashCode() * 31
        val painterHash = ((painter.hashCode() + parentHash) * 31 - 1112660849) * 31
        val alignmentHash = (alignment.hashCode() + painterHash) * 31
        val result = a0.a_2.b(1.0f, (contentScale.hashCode() + alignmentHash) * 31, 961)
        return true.hashCode() + result
    }

    override fun toString(): String {
        return "RealSubcomposeAsyncImageScope(parentScope=" + parentScope + ", painter=" + painter +
            ", contentDescription=Result photo, alignment=" + alignment + ", contentScale=" + contentScale +
            ", alpha=1.0, colorFilter=null, clipToBounds=true)"
    }
}
