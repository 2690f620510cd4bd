package app.support

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import factory.DefaultFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewStateHolderTest {
    class Counter : ViewModel()

    @Test
    fun viewModelsComeFromTheFactoryAndLocalClassesAreRefused() {
        val holder = ViewStateHolder(ViewModelStore(), DefaultFactory.getInstance())
        assertTrue(holder.getViewModel(Counter::class.java) is Counter)
        class Local : ViewModel()
        val error = runCatching { holder.getViewModel(Local::class.java) }.exceptionOrNull()
        assertEquals("Local and anonymous classes can not be ViewModels", error?.message)
    }
}
