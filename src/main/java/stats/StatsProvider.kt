package stats

/** Named counts (e.g. ads blocked), in the order they were given. */
class StatsProvider(private val counts: List<Pair<String, Int>>) {
    fun nameAt(index: Int) = counts[index].first

    fun childAt(index: Int) = Count(counts[index].second)

    class Count(val value: Int) {
        /** The count as shown. */
        fun label() = value.toString()
    }
}
