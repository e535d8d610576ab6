/*
 * Mutable pair of a work ID and its status, compared by value; both fields are lateinit and must
 * be set before equals, hashCode or toString reads them.
 */
package app.feature.mixed

import work.WorkStatus

class IdAndState {
    lateinit var workId: String
    lateinit var state: WorkStatus

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is IdAndState) return false
        if (workId != obj.workId) return false
        return state == obj.state
    }

    override fun hashCode(): Int {
        return workId.hashCode() * 31 + state.hashCode()
    }

    override fun toString(): String {
        return "IdAndState(id=$workId, state=$state)"
    }
}
