package utils

import lazyinit.LazyMode
import lazyinit.LazyValue

object DialogUtils {
    /** kotlin's lazy(mode, initializer). */
    @JvmStatic
    fun <T> lazy(mode: LazyMode, initializer: () -> T): LazyValue<T> =
        object : LazyValue<T>, Lazy<T> by kotlin.lazy(LazyThreadSafetyMode.valueOf(mode.name), initializer) {}
}
