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

    private fun id(type: String, name: String) = resources.getIdentifier(name, type, "in.co.cynotix")

    @Test
    fun resourcesKeepTheirCommittedIds() {
        assertEquals(R.string.str_business_address_question, id("string", "str_business_address_question"))
        assertEquals(R.layout.activity_active_devices, id("layout", "activity_active_devices"))
        assertEquals(R.drawable.connect_printer_right_img, id("drawable", "connect_printer_right_img"))
        assertEquals(R.color.color_primary, id("color", "color_primary"))
        assertEquals(R.dimen.dimen16, id("dimen", "dimen16"))
        assertEquals(R.id.ContainerOfEditor, id("id", "ContainerOfEditor"))
        assertEquals(R.style.Theme_Ezo, id("style", "Theme.Ezo"))
        assertEquals(R.attr.activityBackgroundColor, id("attr", "activityBackgroundColor"))
        assertEquals(R.font.roboto, id("font", "roboto"))
        assertEquals(R.xml.provider_paths, id("xml", "provider_paths"))
        assertEquals(R.array.preloaded_fonts, id("array", "preloaded_fonts"))
        assertEquals(R.integer.default_item_cache_size, id("integer", "default_item_cache_size"))
    }

    @Test
    fun aStringResolvesToItsText() {
        assertEquals("Business address?", resources.getString(R.string.str_business_address_question))
    }
}
