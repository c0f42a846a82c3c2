package functions

/** A function of one argument. */
fun interface UnaryAction {
    fun invoke(arg: Any?): Any?
}

/** Gives a value each time it is asked. */
fun interface Supplier {
    fun get(): Any?
}
