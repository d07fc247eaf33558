/*
 * Single-method callback that receives one value of type T.
 */
package androidx.lifecycle

interface Callback<T> {
  fun accept(value: T)
}
