/*
 * Passes an edge value to the view model by sending it through stepFlow.
 */
package veldara

suspend fun CopyViewModel.changeEdge(edge: Float) {
        stepFlow.send(edge)
    }
