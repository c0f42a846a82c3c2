package lazyinit

/** kotlin.Lazy under the name the screens use. */
interface LazyValue<T> : Lazy<T>
