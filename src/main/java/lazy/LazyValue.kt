package lazy

/**
 * A value computed on first read by [initializer] and kept (synchronized, as Kotlin's `lazy`).
 * Open for the shrunk name n4.j_2, which the code reads as a LazyValue.
 */
open class LazyValue<T>(initializer: () -> T) : Lazy<T> by lazy(initializer)
