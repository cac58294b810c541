package `in`.co.cynotix.ui.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import coil.load

/**
 * The greeting editor FormGreeting hands its picture and names to: shows the image from EXTRA_URI
 * with the user and business names under it.
 */
class EditImage : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val container = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        val image = ImageView(this).apply { adjustViewBounds = true }
        container.addView(image)
        container.addView(TextView(this).apply { text = intent.getStringExtra(EXTRA_USER_NAME) ?: "" })
        container.addView(TextView(this).apply { text = intent.getStringExtra(EXTRA_BUSINESS_NAME) ?: "" })
        setContentView(container)
        image.load(intent.getStringExtra(EXTRA_URI)) { allowHardware(false) }
    }

    companion object {
        const val EXTRA_URI = "EXTRA_URI"
        const val EXTRA_USER_NAME = "EXTRA_USER_NAME"
        const val EXTRA_BUSINESS_NAME = "EXTRA_BUSINESS_NAME"
    }
}
