package app.actions

/** Told once a piece of work has finished, with its result (null when it has none). */
fun interface ResultCallback {
    fun complete(result: Any?)
}

/** Sets a constructor apart from another of the same parameters; never created, always passed as null. */
class DummyTag private constructor()
