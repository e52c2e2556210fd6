package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Environment
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.evroria.videodownloader_storysaver.instastatus.modelclass.MyUtilsFile
import java.io.File

/**
 * App-wide helpers: network state, click effect, rate and share, and the WhatsApp status module's
 * folders, tree URIs and selection ("whatsapp", "bs_whatsapp" or "gb_whatsapp").
 */
object AppUtils {
    private val ext: File get() = Environment.getExternalStorageDirectory()

    private const val MEDIA_TREE = "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia/document/primary%3AAndroid%2Fmedia%2F"

    /** The download folder; when it is missing on API 29+, the saved statuses are read from the scoped folder. */
    @JvmField
    val baseFolder: File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = MyUtilsFile(context.applicationContext).isNetworkAvailable()

    /** Dims the view while it is pressed. */
    @JvmStatic
    fun applyClickEffect(view: View) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> v.alpha = 0.6f
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.alpha = 1f
            }
            false
        }
    }

    @JvmStatic
    fun rateApp(activity: Activity) {
        MyUtilsFile.RateApp(activity)
    }

    @JvmStatic
    fun shareApp(activity: Activity) {
        MyUtilsFile.ShareApp(activity)
    }

    /** The store Splash sets on PermissionManager.configBuilder; null before Splash has run. */
    @JvmStatic
    fun preferenceStore(): PreferenceStore? = PermissionManager.configBuilder.getPreferenceStore()

    /** The first installed variant, WhatsApp first; "whatsapp" when none is. */
    @JvmStatic
    fun detectWhatsapp(context: Context): String {
        return when {
            isInstalled(context, "com.whatsapp") -> "whatsapp"
            isInstalled(context, "com.whatsapp.w4b") -> "bs_whatsapp"
            isInstalled(context, "com.gbwhatsapp") -> "gb_whatsapp"
            else -> "whatsapp"
        }
    }

    private fun isInstalled(context: Context, pkg: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(pkg, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private fun selected(): String? = preferenceStore()?.getString("selected_whatsapp")

    /** Creates the saved-statuses folder. */
    @JvmStatic
    fun initialize() {
        ConfigInitializer.initialize()
    }

    @JvmStatic
    fun getGridSpanCount(): Int = 3

    @JvmStatic
    fun getSelectedAppName(): String {
        return when (selected()) {
            "bs_whatsapp" -> "WhatsApp Business"
            "gb_whatsapp" -> "GBWhatsApp"
            else -> "WhatsApp"
        }
    }

    @JvmStatic
    fun getWhatsappDirectory(): File = File(ext, "WhatsApp/Media/.Statuses")

    @JvmStatic
    fun getWhatsappAltDirectory(): File = File(ext, "Android/media/com.whatsapp/WhatsApp/Media/.Statuses")

    @JvmStatic
    fun getWhatsappTreeUri(): Uri = Uri.parse(MEDIA_TREE + "com.whatsapp%2FWhatsApp%2FMedia%2F.Statuses")

    @JvmStatic
    fun getBsWhatsappDirectory(): File = File(ext, "WhatsApp Business/Media/.Statuses")

    @JvmStatic
    fun getBsWhatsappAltDirectory(): File = File(ext, "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses")

    @JvmStatic
    fun getBsWhatsappTreeUri(): Uri = Uri.parse(MEDIA_TREE + "com.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses")

    @JvmStatic
    fun getGbWhatsappDirectory(): File = File(ext, "GBWhatsApp/Media/.Statuses")

    @JvmStatic
    fun getGbWhatsappAltDirectory(): File = File(ext, "Android/media/com.gbwhatsapp/GBWhatsApp/Media/.Statuses")

    @JvmStatic
    fun getGbWhatsappTreeUri(): Uri = Uri.parse(MEDIA_TREE + "com.gbwhatsapp%2FGBWhatsApp%2FMedia%2F.Statuses")

    /** Saved statuses, API 29 and up. */
    @JvmStatic
    fun getScopedStatusFolder(): File = File(ConfigInitializer.saveDirectory)

    /** Saved statuses, below API 29. */
    @JvmStatic
    fun getLegacyStatusFolder(): File = File(ConfigInitializer.saveDirectory)

    /** The WhatsApp status folder reached through the Android/media tree (API 30+). */
    @JvmStatic
    fun getWhatsappStatusForAboveV30(): Any? = getWhatsappTreeUri()

    @JvmStatic
    fun styleViewPager(pager: ViewPager) {
        pager.pageMargin = 0
    }

    /** Storage permission is granted. */
    @JvmStatic
    fun shouldShowHome(activity: Activity): Boolean =
        PermissionManager.configBuilder.hasStoragePermission(activity)

    /** A status folder has been picked and stored. */
    @JvmStatic
    fun isPathSaved(): Boolean = preferenceStore()?.getBoolean("StroagePermission") == true

    /** The selected variant can be launched. */
    @JvmStatic
    fun canLaunch(activity: Activity): Boolean {
        val pkg = when (selected()) {
            "bs_whatsapp" -> "com.whatsapp.w4b"
            "gb_whatsapp" -> "com.gbwhatsapp"
            else -> "com.whatsapp"
        }
        return activity.packageManager.getLaunchIntentForPackage(pkg) != null
    }
}
