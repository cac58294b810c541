/*
 * Checks, under Robolectric with a plain Application, that inflated layouts hand their binding
 * classes the views those classes expect. The staff view's view binding finds its root and its
 * typed children. The section header's data-binding implementation maps its tagged container and
 * writes a bound variable into its text view. Both tests inflate through one themed inflater.
 */
package `in`.co.cynotix

import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatImageView
import `in`.co.cynotix.databinding.ViewStaffBinding
import `in`.co.cynotix.databinding.XViewSectionsHeaderBindingImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The layouts hold the views their binding classes look up, in the data-binding compiler's processed form. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BoundLayoutsTest {
    /**
     * Wrapping the application in Theme_Ezo lets attributes the layouts take from that theme
     * resolve during inflation.
     */
    private val inflater =
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Ezo))

    @Test
    fun viewBindingFindsEveryViewByIdWithItsType() {
        val binding = ViewStaffBinding.inflate(inflater)

        assertSame(binding.root, binding.containerRoot)
        assertTrue(binding.ivSyncStatus is AppCompatImageView)
        assertTrue(binding.tvStaffName is TextView)
    }

    @Test
    fun listItemMapsItsTaggedViewAndBindsItsVariable() {
        val root = inflater.inflate(R.layout.x_view_sections_header, null)
        // Built straight from the inflated root with a null DataBindingComponent, rather than
        // through DataBindingUtil.
        val binding = XViewSectionsHeaderBindingImpl(null, root)

        assertTrue(binding.containerSectionHeader is LinearLayout)
        // setVariable returns true only when the binding declares a variable with that BR id. The
        // value reaches the view only once executePendingBindings runs, so that call must come
        // before the text is checked.
        assertTrue(binding.setVariable(BR.header, "Drinks"))
        binding.executePendingBindings()
        assertEquals("Drinks", binding.tvHeader.text.toString())
    }
}
