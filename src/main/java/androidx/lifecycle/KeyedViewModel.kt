/*
 * ViewModel that holds an insertion-ordered map from classes to nullable values.
 */
package androidx.lifecycle

class KeyedViewModel : ViewModel() {
  val map = LinkedHashMap<Class<*>, Any?>()
}
