/*
 * Checks lifecycle copies under Robolectric. LazyViewModel makes its model on first access and
 * keeps it in the given store. LifecycleService's lifecycle follows the service through create,
 * start and destroy. CoroutineScopeCloser cancels its job on close.
 */
package androidx.lifecycle

import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LifecycleCopiesTest {
    @Test
    fun lazyViewModelCreatesOneModelInTheStore() {
        val store = ViewModelStore()
        val lazy = LazyViewModel(KeyedViewModel::class, { store }, { ViewModelProvider.NewInstanceFactory() }, { CreationExtras.Empty })
        // Nothing is created until value is first read.
        assertFalse(lazy.isInitialized())
        val model = lazy.value
        assertSame(model, lazy.value)
        // A provider over the same store returns the same model. So the lazy stored it under the
        // key that ViewModelProvider uses for that class.
        assertSame(model, ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[KeyedViewModel::class.java])
    }

    @Test
    fun serviceLifecycleFollowsTheService() {
        val controller = Robolectric.buildService(LifecycleService::class.java).create()
        val lifecycle = controller.get().lifecycle
        assertEquals(Lifecycle.State.CREATED, lifecycle.currentState)
        controller.startCommand(0, 1)
        assertEquals(Lifecycle.State.STARTED, lifecycle.currentState)
        controller.destroy()
        // destroy drives the lifecycle to DESTROYED. The service is started once, between create
        // and destroy.
        assertEquals(Lifecycle.State.DESTROYED, lifecycle.currentState)
    }

    @Test
    fun closingTheScopeCancelsItsJob() {
        val job = Job()
        CoroutineScopeCloser(job).close()
        assertTrue(job.isCancelled)
    }
}
