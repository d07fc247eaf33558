/*
 * Lazy ViewModel delegate. On the first read it builds a ViewModelProvider from the store, factory
 * and extras producers and caches the result. Later reads skip the producers, and isInitialized
 * reports whether a value is cached.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras as ExtrasRef
import kotlin.reflect.KClass

class LazyViewModel<VM : ViewModel>(
  val factoryClass: KClass<VM>,
  val storeProducer: () -> ViewModelStore,
  val factoryProducer: () -> ViewModelProvider.Factory,
  val extrasProducer: () -> ExtrasRef,
) : Lazy<VM> {
  var cached: VM? = null

  override val value: VM
    get() {
      var model = cached
      if (model == null) {
        val factory =
          factoryProducer()
        val store = storeProducer()
        val viewModel = ViewModelProvider(store, factory, extrasProducer())
        model = viewModel.get(factoryClass.java)
        cached = model
      }
      return model
    }

  override fun isInitialized(): Boolean = cached != null
}
