/*
 * Pins resource ids. For one resource of each type listed, the expected constant must equal both
 * the generated R field and the id the runtime resource table gives for that type and name. A last
 * check reads one string's text. The test runs with a plain Application, so no app startup is
 * involved.
 */
package `in`.co.cynotix

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResourcesTest {
    private val resources = RuntimeEnvironment.getApplication().resources

    /**
     * getIdentifier returns 0 when the table has no resource of that type and name, so a renamed
     * or removed resource fails the second check in assertCommitted.
     */
    private fun id(type: String, name: String) = resources.getIdentifier(name, type, "in.co.cynotix")

    /** The number the committed R.java gives the resource, the generated R and the resource table all agree. */
    private fun assertCommitted(committed: Int, generated: Int, type: String, name: String) {
        assertEquals(committed, generated)
        assertEquals(committed, id(type, name))
    }

    @Test
    fun resourcesKeepTheirCommittedIds() {
        assertCommitted(0x7f130210, R.string.str_business_address_question, "string", "str_business_address_question")
        assertCommitted(0x7f0d001c, R.layout.activity_active_devices, "layout", "activity_active_devices")
        assertCommitted(0x7f0800bd, R.drawable.connect_printer_right_img, "drawable", "connect_printer_right_img")
        assertCommitted(2131099787, R.color.color_primary, "color", "color_primary")
        assertCommitted(2131165385, R.dimen.dimen16, "dimen", "dimen16")
        assertCommitted(2131361798, R.id.ContainerOfEditor, "id", "ContainerOfEditor")
        // The table holds the style as "Theme.Ezo" while its R field is Theme_Ezo, because dots in
        // resource names become underscores in R.
        assertCommitted(2132017754, R.style.Theme_Ezo, "style", "Theme.Ezo")
        assertCommitted(2130968615, R.attr.activityBackgroundColor, "attr", "activityBackgroundColor")
        assertCommitted(2131296261, R.font.roboto, "font", "roboto")
        assertCommitted(2132148233, R.xml.provider_paths, "xml", "provider_paths")
        assertCommitted(2130903043, R.array.preloaded_fonts, "array", "preloaded_fonts")
        assertCommitted(0x7f0b0007, R.integer.default_item_cache_size, "integer", "default_item_cache_size")
    }

    @Test
    fun aStringResolvesToItsText() {
        // Resolves the id through the resource table to its text, so this catches a wrong value as
        // well as a wrong id.
        assertEquals("Business address?", resources.getString(R.string.str_business_address_question))
    }
}
