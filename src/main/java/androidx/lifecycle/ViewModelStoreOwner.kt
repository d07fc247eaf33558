package androidx.lifecycle

/**
 * A scope that owns [ViewModelStore].
 */
interface ViewModelStoreOwner {
  /**
   * Returns owned [ViewModelStore]
   */
  val viewModelStore: ViewModelStore
}
