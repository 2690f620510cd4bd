package lazy

/**
 * A value computed on first read by [initializer] and kept (synchronized, as Kotlin's `lazy`).
 */
open class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
