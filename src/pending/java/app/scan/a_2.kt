/*
 * Filters jClass's member sequences through memberFilter and indexes the accepted ones by the key
 * from each element's c(). d, e and f are built once at construction, while a() and c() rerun the
 * filter on every call.
 */
package app.scan

class a_2(jClass: es.n_2, memberFilter: (Any?) -> Boolean) : c_2 {
    @JvmField
    val a: es.n_2 = jClass

    @JvmField
    val b: (Any?) -> Boolean = memberFilter

    /**
     * Adapts memberFilter to es.w_2 elements, so the same predicate serves both d and a().
     */
    @JvmField
    val c: (es.w_2) -> Boolean = { b.invoke(it) }

    // Members accepted by the filters, keyed by their names
    @JvmField
    val d: Map<xs.f_2, List<es.w_2>> = jClass.d().asSequence().filter(c).groupBy { it.c() }

    @JvmField
    val e: Map<xs.f_2, es.t_2> = a.b().asSequence().filter(b).associateBy { it.c() }

    @JvmField
    val f: Map<xs.f_2, es.z_2> = a.f().filter(b).associateBy { it.c() }

    override fun a(): Set<xs.f_2> = a.d().asSequence().filter(c).mapTo(LinkedHashSet()) { it.c() }

    override fun b(): Set<xs.f_2> = f.keys

    override fun c(): Set<xs.f_2> = a.b().asSequence().filter(b).mapTo(LinkedHashSet()) { it.c() }

    override fun d(name: xs.f_2): es.z_2? {
        return f[name]
    }

    override fun e(name: xs.f_2): es.t_2? {
        return e[name]
    }

    override fun f(name: xs.f_2): Collection<es.w_2> {
        return d[name] ?: emptyList()
    }
}
