package mapping

/** Maps a number to the value it stands for. */
fun interface Mapper {
    fun map(value: Int): Any?
}
