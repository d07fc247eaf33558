package veldara

suspend fun CopyViewModel.changeEdge(edge: Float) {
        edgeFlow.emit(edge)
    }
