/*
 * Exposes a ViewModel's viewModelScope to Java callers as one static call.
 */
package common

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

object ViewModelScopes {
    @JvmStatic
    fun scopeOf(viewModel: ViewModel) = viewModel.viewModelScope
}
