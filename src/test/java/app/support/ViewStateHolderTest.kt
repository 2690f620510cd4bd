/*
 * Checks that ViewStateHolder gets its view models through a ViewModelStore, so two holders over
 * one store return the same Counter instance, and that a class declared inside a function is
 * refused with an error instead of being created.
 */
package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import factory.DefaultFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class ViewStateHolderTest {
    class Counter : ViewModel()

    @Test
    fun viewModelsAreKeptInTheStoreAndLocalClassesAreRefused() {
        val store = ViewModelStore()
        val counter = ViewStateHolder(store, DefaultFactory.getInstance()).getViewModel(Counter::class.java)
        val holder = ViewStateHolder(store, DefaultFactory.getInstance())
        assertSame(counter, holder.getViewModel(Counter::class.java))
        class Local : ViewModel()
        val error = runCatching { holder.getViewModel(Local::class.java) }.exceptionOrNull()
        assertEquals("Local and anonymous classes can not be ViewModels", error?.message)
    }
}
