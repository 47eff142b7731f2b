/*
 * Runs under Robolectric and checks that a new StateViewModel shows EmptyPage while loading. Once
 * loading ends, user u1 gets an ItemsPage with m2 and m3, and users u3 and nobody stay on
 * EmptyPage.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateViewModelTest : BackendTestBase() {
    private fun loaded(user: String): StateViewModel {
        BackendClient.userId = user
        val vm = StateViewModel()
        assertSame(EmptyPage, vm.stateReader.value)
        assertEquals(true, vm.loading.value)
        // Loading is true before this wait and false after it, so the page read next is the one
        // the load settled on.
        waitFor { vm.loading.value == false }
        assertEquals(false, vm.loading.value)
        return vm
    }

    @Test
    fun startsOnEmptyPageThenShowsTheLoadedPage() {
        val page = loaded("u1").stateReader.value as ItemsPage
        assertEquals(listOf("m2", "m3"), ids(page.items))
    }

    @Test
    fun emptyOrFailedAnswerKeepsEmptyPage() {
        assertSame(EmptyPage, loaded("u3").stateReader.value)
        assertSame(EmptyPage, loaded("nobody").stateReader.value)
    }
}
