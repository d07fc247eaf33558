/*
 * Declares a ViewModel subclass that holds no state and adds no methods.
 */
package canvasmodel

import androidx.lifecycle.ViewModel

class CanvasViewModel : ViewModel()
