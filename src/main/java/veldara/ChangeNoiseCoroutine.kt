/*
 * Passes the noise value to the view model's shadowProgressFlow through a suspending send.
 */
package veldara

suspend fun changeNoise(viewModel: CopyViewModel, noise: Float) {
            viewModel.shadowProgressFlow.send(noise)
}
