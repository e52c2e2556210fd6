/*
 * Hosts a three-page status browser (images, videos, gallery) behind a storage-permission gate.
 * onCreate reads Splash.permissionState and shows either the permission layout or the pager. The
 * permission button, the bottom dialog and checkStoragePermission then drive runtime permission
 * requests with codes 12 and 1234. On API 29 and later, when whatsappFolder is not a directory,
 * they open a document-tree picker whose result returns to onActivityResult with code 12. Most
 * successful paths end in showHomeLayout, which calls setupHomePage to bind the pager, tabs and
 * header, and onResume repeats the gate using the "name" flag written after the tree grant.
 */
package com.evroria.videodownloader_storysaver.WhatsappNewModule

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.provider.Settings
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.evroria.videodownloader_storysaver.activities.Splash
import download.wapp.status.saver.R
import java.io.File
import unnamed.AdConfigurator
import unnamed.AppUtils
import unnamed.ClickCallback
import unnamed.GrantPermissionListener
import unnamed.LayoutRunnable
import unnamed.OpenWhatsAppListener
import unnamed.PermissionCallback
import unnamed.PermissionHelper
import unnamed.PreferenceStore
import unnamed.ActivityStatusSaverBinding
import unnamed.StatusFragment
import unnamed.VideoStatusFragment
import unnamed.WhatsappStatusFragment

class StatusSaverActivity : AppCompatActivity() {

    /**
     * Assigned in setupHomePage from binding.HomePageView; the tab listeners, the page listeners
     * and onResume all read it afterwards.
     */
    lateinit var viewPager:ViewPager
    /**
     * Builds two fragment instances and keeps neither; the pages actually shown are the new
     * instances made in setupViewPagerAdapter.
     */
    init {
        StatusFragment()
        VideoStatusFragment()
    }
    /**
     * Holds a single permission, so the loops over it in checkStoragePermission and
     * onRequestPermissionsResult make at most one decision each.
     */
    val storagePermissions = arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    lateinit var  binding: ActivityStatusSaverBinding
    var menuHandler : ActionBarDrawerToggle? = null
    /**
     * Opened as "MySharedPref"; its "name" Boolean is set true after a tree grant in
     * onActivityResult and read back as withChecked in onResume.
     */
    lateinit var preferences: SharedPreferences
    lateinit var preferencesEditor: SharedPreferences.Editor
    /**
     * Assigned only inside showPermissionDialog, so onActivityResult may dismiss it only on paths
     * where that dialog was built first.
     */
    lateinit var permissionDialog: Dialog
    /**
     * Set by openAppSettings to the dialog it cancels before opening the system settings screen.
     */
    var dialogInterface: DialogInterface? = null

    /**
     * Keeps two parallel lists, where page i shows fragments[i] with the tab title titles[i];
     * addFragment appends to both, so they always stay the same length.
     */
    class FragmentAdapter
        (fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {
        private val fragments:MutableList<Fragment> = ArrayList<Fragment>()
        private val titles:MutableList<String> =  ArrayList<String>()
        // The page count is the number of addFragment calls; setupViewPagerAdapter makes three,
        // giving pages 0 to 2.
        override  fun getCount():Int {
            return fragments.size
        }
        // -2: pages are always treated as changed and recreated
        override  fun getItemPosition(`object`:Any):Int {
            return PagerAdapter.POSITION_NONE
        }
        // Throws for a position outside the titles list, but the pager only asks for positions
        // below getCount.
        override  fun getPageTitle(position:Int):CharSequence? {
            return titles.get(position)
        }
        override fun getItem(position:Int):Fragment {
            return fragments.get(position)
        }
        // Insertion order fixes the page index, which the tab handlers and page listeners
        // hard-code as 0, 1 and 2.
        fun addFragment(fragment:Fragment, title:String) {
            fragments.add(fragment)
            titles.add(title)
        }

    }
    /**
     * Handles only code 12, the tree picker launched by openStorageTreePicker; the settings screen
     * started with code 1 in openAppSettings passes through with no further action.
     */
    @SuppressLint("WrongConstant")
    override fun onActivityResult(requestCode:Int, resultCode:Int, intent:Intent?) {
        super@StatusSaverActivity.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == 12 && intent != null) {
            // A code-12 result must carry a data URI, because the non-null assertion throws when
            // the picker returns an intent without one.
            val data: Uri = intent.getData()!!
            // Persisting read and write access lets the selected tree stay usable after the
            // process restarts, without asking the user again.
            contentResolver.takePersistableUriPermission(
                data,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            val preferenceStore: PreferenceStore? = AppUtils.preferenceStore()
            // Records the grant in the app's PreferenceStore, which isStoragePermissionGranted
            // reads later to decide in checkStatusFolder whether the picker must reopen.
            preferenceStore?.putBoolean("StroagePermission", true)
            showHomeLayout()
            // commit writes the flag synchronously, so the next onResume sees "name" as true and
            // takes its branch that only adds a page listener.
            preferencesEditor.putBoolean("name", true).commit()
            // This is the same condition, API 29 or later with no whatsappFolder directory, under
            // which showPermissionDialog is reached, so the dialog field is expected to be set.
            if (Build.VERSION.SDK_INT >= 29 && !whatsappFolder.isDirectory()) {
                permissionDialog.dismiss()
            }
        }
    }
    override fun onBackPressed() {
        // finish runs only when PermissionHelper.proceed invokes onComplete on the callback.
        PermissionHelper.proceed(this, object : PermissionCallback {
            override fun onComplete() {
                finish()
            }
        }
        )
    }
    override fun onRequestPermissionsResult(
        requestCode:Int,
        permissions:Array<out String?>,
        grantResults:IntArray
    ) {
        super@StatusSaverActivity.onRequestPermissionsResult(
            requestCode,
            permissions,
            grantResults
        )
        // storagePermissions holds one entry, so the loop decides on its first pass. It either
        // shows the rationale or requests again with 1234; a denied 1234 request is not repeated,
        // since the system denies it at once once the user chose not to be asked again.
        if (Build.VERSION.SDK_INT >= 23) {
            // Result codes 12, from the permission button, and 1234, from this method and
            // checkStoragePermission, both arrive here; grantResults is not read, and the live
            // permission state is queried again instead.
            val permissionList = storagePermissions
            val count = permissionList.size
            for (index in 0 until count) {
                val permission = permissionList[index]
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        permission
                    )
                ) {
                    showPermissionRationale()
                    return
                }
                if (requestCode != 1234 && ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    // Only a result for a code other than 1234, such as the permission button's
                    // 12, asks again.
                    requestPermissions(storagePermissions, 1234)
                    return
                }
            }
        }
    }
    /**
     * The drawer toggle gets first claim on the item, and the default handling runs only when the
     * toggle returns false; menuHandler must be non-null here.
     */
    override fun onOptionsItemSelected(item:MenuItem):Boolean {
        val handler: ActionBarDrawerToggle? = menuHandler
        val result: Boolean
        if (handler!!.onOptionsItemSelected(item)) {
            result = true
        } else {
            result = super@StatusSaverActivity.onOptionsItemSelected(item)
        }
        return result
    }
    override fun onCreate(savedInstanceState:Bundle?) {
        super@StatusSaverActivity.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityStatusSaverBinding>(this, R.layout.activity_status_saver)
        val sdkMessage = "onCreateView: " + Build.VERSION.SDK_INT
        // The banner is configured before the permission branch, so it appears in both the
        // permission layout and the home layout.
        AdConfigurator.setupBanner(this, binding.bannerView)
        preferences = getSharedPreferences("MySharedPref", MODE_PRIVATE)
        preferencesEditor = preferences.edit()
        // Styles the images tab as selected from the start, which matches page 0 and the
        // viewPager.currentItem = 0 set in setupHomePage.
        binding.imagesTab.setTextColor(resources.getColor(R.color.colorPrimary))
        binding.videosTab.setTextColor(resources.getColor(R.color.unfill))
        binding.galleryTab.setTextColor(resources.getColor(R.color.unfill))
        binding.imagesTab.background = resources.getDrawable(R.drawable.ws_select)
        binding.videosTab.background = resources.getDrawable(R.drawable.ws_unselect)
        binding.galleryTab.background = resources.getDrawable(R.drawable.ws_unselect)
        // Value 1 leads to the permission layout and value 2 leads straight to the home pager. For
        // any other value neither layout's visibility is changed and no tab is bound here.
        val permissionState = Splash.permissionState
        if (permissionState == 1) {
            binding.permissionLayout.visibility = View.VISIBLE
            binding.HomePageView.visibility = View.GONE
            setupPermissionButton()
            // While permission is missing, only the videos and gallery tabs are bound, and they
            // just show a toast. setupTabClicks rebinds all three tabs once the home layout is
            // shown.
            binding.videosTab.setOnClickListener(object : ClickCallback() {
                override fun onSingleClick(v: View) {
                    Toast.makeText(this@StatusSaverActivity, "Enable Permission", Toast.LENGTH_SHORT)
                        .show()
                }
            })
            binding.galleryTab.setOnClickListener(object : ClickCallback() {
                override fun onSingleClick(v: View) {
                    Toast.makeText(this@StatusSaverActivity, "Enable Permission", Toast.LENGTH_SHORT)
                        .show()
                }
            })
        } else if (permissionState == 2) {
            binding.permissionLayout.visibility = View.GONE
            binding.HomePageView.visibility = View.VISIBLE
            // Calls setupHomePage directly, so viewPager is assigned before the listener below is
            // attached to it.
            setupHomePage()
            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(i: Int, offset: Float, offsetPixels: Int) {}
                override fun onPageScrollStateChanged(i: Int) {}
                // Hides the header icon only on page 2, the gallery; for example, swiping from
                // page 1 to page 2 sets it to GONE, and swiping back sets it to VISIBLE again.
                override fun onPageSelected(i: Int) {
                    val wVissibilty: Int
                    wVissibilty = if (i == 2) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                    binding.whatsappIcon.visibility = wVissibilty
                }
            })
        }
    }
    /**
     * post queues LayoutRunnable on the UI thread's message queue, so it runs after the current
     * setup call returns.
     */
    private fun postLayoutSetup() {
        binding.rootLayout.post(LayoutRunnable(this))
    }
    fun isStoragePermissionGranted(): Boolean {
        // Returns false both when the stored flag is false and when AppUtils.preferenceStore()
        // returns null, since null == true is false.
        return AppUtils.preferenceStore()?.getBoolean("StroagePermission") == true
    }
    /**
     * Reached only from checkStatusFolder, which runs on the API 29 and later branch of
     * checkStoragePermission, so the guard below does not fire on that path.
     */
    fun openStorageTreePicker() {
        if (Build.VERSION.SDK_INT < 29) {
            throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < Q")
        }
        val storageManager = getSystemService(Context.STORAGE_SERVICE) as StorageManager
        val intent = storageManager.primaryStorageVolume
            .createOpenDocumentTreeIntent()
        // The tree intent's default initial location is read so it can be pointed one level
        // deeper.
        val initialUri = intent.getParcelableExtra<Parcelable>(DocumentsContract.EXTRA_INITIAL_URI) as Uri?
        intent.putExtra(
            DocumentsContract.EXTRA_INITIAL_URI,
            Uri.parse("$initialUri".replace("/root/", "/document/") + "%3AAndroid%2Fmedia")
        )
        startActivityForResult(intent, 12)
    }
    /**
     * Runs detection only when the stored selection is exactly the empty string; an existing
     * choice is kept, and a null store skips the block, since null == "" is false.
     */
    fun saveSelectedWhatsapp() {
        val mConfig = AppUtils
        if (mConfig.preferenceStore()?.getString("selected_whatsapp") == "") {
            val detected: String = mConfig.detectWhatsapp(this)
            mConfig.preferenceStore()?.putString("selected_whatsapp", detected)
        }
    }
    /**
     * Order matters: the selection is saved before updateTabIcon reads it, and viewPager is
     * assigned before the adapter, page listener and tab clicks use it. Tab clicks are bound last,
     * replacing the toast-only listeners set in onCreate.
     */
    fun setupHomePage() {
        postLayoutSetup()
        saveSelectedWhatsapp()
        viewPager = binding.HomePageView
        setupViewPagerAdapter(viewPager)
        updateTabIcon()
        setupHeaderClicks()
        viewPager.currentItem = 0
        setupPageListener()
        setupTabClicks()
    }
    fun setupPermissionButton() {
        setupPermissionClick()
    }
    /**
     * Checks a single permission. A rationale opens the explanation dialog, a missing grant
     * requests code 1234, and a grant opens the home layout. On API 29 and later this applies only
     * while whatsappFolder exists, otherwise checkStatusFolder takes over. Below API 23 neither
     * branch runs, so nothing happens.
     */
    fun checkStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if (whatsappFolder.isDirectory()) {
                val permissionList = storagePermissions
                val count = permissionList.size
                for (index in 0 until count) {
                    val permission = permissionList[index]
                    // The rationale check comes before the grant check, so a user who denied once
                    // sees the explanation instead of a bare second request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        showPermissionRationale()
                        break
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        requestPermissions(storagePermissions, 1234)
                        break
                    }
                    showHomeLayout()
                }
            } else {
                checkStatusFolder()
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissionList = storagePermissions
            val count = permissionList.size
            for (index in 0 until count) {
                val permission = permissionList[index]
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    showPermissionRationale()
                    break
                }
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(storagePermissions, 1234)
                    break
                }
                showHomeLayout()
            }
        }
    }
    /**
     * Swaps the permission layout for the pager, then rebuilds the whole home page, including a
     * fresh adapter and new listeners.
     */
    fun showHomeLayout() {
        binding.permissionLayout.visibility = View.GONE
        binding.HomePageView.visibility = View.VISIBLE
        setupHomePage()
    }
    fun setupHeaderClicks() {
        // OpenWhatsAppListener receives this activity and handles taps on the header icon; the
        // back button routes through onBackPressed, so it goes through the same
        // PermissionHelper.proceed step.
        binding.whatsappIcon.setOnClickListener(OpenWhatsAppListener(this))
        binding.backButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }
    fun setupPermissionClick() {
        binding.permissionButton.setOnClickListener(object : ClickCallback() {
            override fun onSingleClick(v: View) {
                // Does nothing beyond a toast unless the package "com.whatsapp" is installed,
                // whichever selection is stored.
                if (checkAppInstalled(this@StatusSaverActivity, "com.whatsapp")) {
                    // Requests only when both WRITE and READ are denied; if either is already
                    // granted, the folder check or the home layout follows. The result arrives in
                    // onRequestPermissionsResult with code 12.
                    if (ContextCompat.checkSelfPermission(
                            this@StatusSaverActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(
                            this@StatusSaverActivity,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ) != PackageManager.PERMISSION_GRANTED
                    ) {
                        requestPermissions(
                            arrayOf(
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ), 12
                        )
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !whatsappFolder.isDirectory()) {
                        StatusSaverActivity.Companion.showPermissionDialogFor(this@StatusSaverActivity)
                    } else {
                        StatusSaverActivity.Companion.showHomeLayoutFor(this@StatusSaverActivity)
                    }
                } else {
                    Toast.makeText(this@StatusSaverActivity, "Whatsapp Not Install", Toast.LENGTH_SHORT)
                    .show()
                }
            }
        }
        )
    }
    /**
     * The picker opens when AppUtils.getWhatsappStatusForAboveV30() yields an empty string, or
     * when the stored grant flag is not true; only when both hold does the home layout open
     * directly.
     */
    fun checkStatusFolder() {
        val status = AppUtils.getWhatsappStatusForAboveV30().toString()
        if ((status == "" || !isStoragePermissionGranted())) {
            openStorageTreePicker()
        } else {
            showHomeLayout()
        }
    }
    /**
     * Keeps the tab styling in step with swipes, so index 0, 1 or 2 highlights images, videos or
     * gallery respectively, matching the order in setupViewPagerAdapter.
     */
    fun setupPageListener() {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, offset: Float, offsetPixels: Int) {}
            override fun onPageScrollStateChanged(i: Int) {}
            override fun onPageSelected(i: Int) {
                if (i == 0) {
                    binding.imagesTab.background = resources.getDrawable(R.drawable.ws_select)
                    binding.videosTab.background = resources.getDrawable(R.drawable.ws_unselect)
                    binding.galleryTab.background = resources.getDrawable(R.drawable.ws_unselect)
                    binding.imagesTab.setTextColor(resources.getColor(R.color.colorPrimary))
                    binding.videosTab.setTextColor(resources.getColor(R.color.unfill))
                    binding.galleryTab.setTextColor(resources.getColor(R.color.unfill))
                    viewPager.currentItem = 0
                } else if (i == 1) {
                    binding.imagesTab.background = resources.getDrawable(R.drawable.ws_unselect)
                    binding.videosTab.background = resources.getDrawable(R.drawable.ws_select)
                    binding.galleryTab.background = resources.getDrawable(R.drawable.ws_unselect)
                    binding.videosTab.setTextColor(resources.getColor(R.color.colorPrimary))
                    binding.imagesTab.setTextColor(resources.getColor(R.color.unfill))
                    binding.galleryTab.setTextColor(resources.getColor(R.color.unfill))
                    viewPager.currentItem = 1
                } else if (i == 2) {
                    binding.imagesTab.background = resources.getDrawable(R.drawable.ws_unselect)
                    binding.videosTab.background = resources.getDrawable(R.drawable.ws_unselect)
                    binding.galleryTab.background = resources.getDrawable(R.drawable.ws_select)
                    binding.galleryTab.setTextColor(resources.getColor(R.color.colorPrimary))
                    binding.imagesTab.setTextColor(resources.getColor(R.color.unfill))
                    binding.videosTab.setTextColor(resources.getColor(R.color.unfill))
                    viewPager.currentItem = 2
                }
            }
        })
    }
    /**
     * Maps the stored selection to an icon: "bs_whatsapp" gets busin_icon, and "whatsapp", "", and
     * every other value get wass_img_whats. The non-null assertion throws if
     * AppUtils.preferenceStore() returns null.
     */
    fun updateTabIcon() {
        val preferenceStore: PreferenceStore? = AppUtils.preferenceStore()

        when (preferenceStore?.getString("selected_whatsapp")!!) {
             "whatsapp" -> {binding.whatsappIcon.setImageResource(R.drawable.wass_img_whats)}
            "" -> {
                 binding.whatsappIcon.setImageResource(R.drawable.wass_img_whats)
            }
            "bs_whatsapp" -> {
                 binding.whatsappIcon.setImageResource(R.drawable.busin_icon)
            }
            else -> {
                 binding.whatsappIcon.setImageResource(R.drawable.wass_img_whats)
            }
    }
    }
    /**
     * Page order is Images at 0 (WhatsappStatusFragment), Videos at 1 and Gallery at 2
     * (StatusFragment). A limit of 3 pages on each side covers all three, so no page is destroyed
     * while swiping.
     */
    fun setupViewPagerAdapter(pager: ViewPager) {
        AppUtils.styleViewPager(pager)
        val adapter = FragmentAdapter(supportFragmentManager)
        adapter.addFragment(WhatsappStatusFragment(), "Images")
        adapter.addFragment(VideoStatusFragment(), "Videos")
        adapter.addFragment(StatusFragment(), "Gallery")
        pager.adapter = adapter
        // Each call installs a new adapter with new fragment instances, which is why onResume
        // calls it only when AppUtils.shouldShowHome holds and no path is saved.
        pager.offscreenPageLimit = 3
    }

    /**
     * Builds a new dialog on every call and stores it in permissionDialog, replacing any earlier
     * one. It is made cancelable only after show and anchored at the bottom with a transparent
     * window background.
     */
    fun showPermissionDialog() {
        permissionDialog = Dialog(this)
        permissionDialog.setContentView(R.layout.permisson)
        permissionDialog.setCancelable(false)
        permissionDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        permissionDialog.show()
        val permissionDialogWindow = permissionDialog.window
        val permissionLayoutParams = permissionDialogWindow!!.attributes
        permissionDialog.setCancelable(true)
        permissionLayoutParams.gravity = Gravity.BOTTOM
        permissionDialogWindow.attributes = permissionLayoutParams
        // Next hides the use_this_folder section and reveals got_it; Got It reruns
        // checkStoragePermission, which on API 29 and later reaches the tree picker while the
        // folder is missing, and then dismisses the dialog.
        permissionDialog.findViewById<View>(R.id.txt_Next)!!
            .setOnClickListener(object : ClickCallback() {
                override fun onSingleClick(v: View) {
                    permissionDialog.findViewById<View>(R.id.use_this_folder)!!.visibility = View.GONE
                    permissionDialog.findViewById<View>(R.id.got_it)!!.visibility = View.VISIBLE
                }
            })
        permissionDialog.findViewById<View>(R.id.txt_GotIt)!!
            .setOnClickListener(object : ClickCallback() {
                override fun onSingleClick(v: View) {
                    StatusSaverActivity.Companion.checkStoragePermissionFor(this@StatusSaverActivity)
                    permissionDialog.dismiss()
                }
            })
    }

    fun showPermissionRationale() {
        val alertDialog = AlertDialog.Builder(this)
        alertDialog.setTitle("Need Permission")
        alertDialog.setMessage("This app needs storage permission")
        // The Grant button's behaviour is supplied by GrantPermissionListener, which is built with
        // this activity.
        alertDialog.setPositiveButton("Grant", GrantPermissionListener(this))
        alertDialog.show()
    }

    fun setupTabClicks() {
        binding.imagesTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.imagesTab.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.videosTab.setTextColor(resources.getColor(R.color.unfill))
                binding.galleryTab.setTextColor(resources.getColor(R.color.unfill))
                binding.imagesTab.background = resources.getDrawable(R.drawable.ws_select)
                binding.videosTab.background = resources.getDrawable(R.drawable.ws_unselect)
                binding.galleryTab.background = resources.getDrawable(R.drawable.ws_unselect)
                viewPager.currentItem = 0
            }
        })
        binding.videosTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.videosTab.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imagesTab.setTextColor(resources.getColor(R.color.unfill))
                binding.galleryTab.setTextColor(resources.getColor(R.color.unfill))
                binding.imagesTab.background = resources.getDrawable(R.drawable.ws_unselect)
                binding.videosTab.background = resources.getDrawable(R.drawable.ws_select)
                binding.galleryTab.background = resources.getDrawable(R.drawable.ws_unselect)
                viewPager.currentItem = 1
            }
        })
        binding.galleryTab.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.galleryTab.setTextColor(resources.getColor(R.color.colorPrimary))
                binding.imagesTab.setTextColor(resources.getColor(R.color.unfill))
                binding.videosTab.setTextColor(resources.getColor(R.color.unfill))
                binding.imagesTab.background = resources.getDrawable(R.drawable.ws_unselect)
                binding.videosTab.background = resources.getDrawable(R.drawable.ws_unselect)
                binding.galleryTab.background = resources.getDrawable(R.drawable.ws_select)
                viewPager.currentItem = 2
            }
        })
    }
    /**
     * Repeats the gate every time the activity comes to the foreground, but only when
     * "com.whatsapp" is installed and WRITE_EXTERNAL_STORAGE is granted; otherwise it changes
     * nothing.
     */
    @SuppressLint("WrongConstant")
    override fun onResume() {
        super.onResume()
        // Rereads the preferences so that the "name" flag committed in onActivityResult is visible
        // here as withChecked.
        preferences = this.getSharedPreferences("MySharedPref", MODE_APPEND)
        val withChecked = preferences.getBoolean("name", false)
        val sdkMessage = "Build.VERSION.SDK_INT" + Build.VERSION.SDK_INT
        if (StatusSaverActivity.Companion.isAppInstalled(this, "com.whatsapp")) {
            if (ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // When the tree grant has not been recorded yet, an existing whatsappFolder
                    // leads to the home page, and a missing one leads to the folder dialog.
                    if (!withChecked) {
                        if (whatsappFolder.isDirectory()) {
                            StatusSaverActivity.Companion.showHomeLayoutFor(this@StatusSaverActivity)
                            val config = AppUtils
                            // The adapter is rebuilt only when AppUtils.shouldShowHome is true and
                            // AppUtils.isPathSaved is false; in every other case the adapter from
                            // showHomeLayout stays in place.
                            if (config.shouldShowHome(this@StatusSaverActivity) && !config.isPathSaved()) {
                                setupViewPagerAdapter(binding.HomePageView)
                            }
                            viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                                override fun onPageScrolled(i: Int, offset: Float, offsetPixels: Int) {}
                                override fun onPageScrollStateChanged(i: Int) {}
                                override fun onPageSelected(i: Int) {
                                    val wVissibilty: Int
                                    wVissibilty = if (i == 2) {
                                        View.GONE
                                    } else {
                                        View.VISIBLE
                                    }
                                    binding.whatsappIcon.visibility = wVissibilty
                                }
                            })
                        } else {
                            StatusSaverActivity.Companion.showPermissionDialogFor(this@StatusSaverActivity)
                        }
                    } else {
                        // With the flag already set, the layout is left as it is and only the
                        // header-icon visibility listener is attached.
                        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrolled(i: Int, offset: Float, offsetPixels: Int) {}
                            override fun onPageScrollStateChanged(i: Int) {}
                            override fun onPageSelected(i: Int) {
                                val wVissibilty: Int
                                wVissibilty = if (i == 2) {
                                    View.GONE
                                } else {
                                    View.VISIBLE
                                }
                                binding.whatsappIcon.visibility = wVissibilty
                            }
                        })
                    }
                } else {
                    // Below API 29 no tree grant is involved, so the home page is shown as soon as
                    // the write permission is held.
                    showHomeLayout()
                    val config = AppUtils
                    if (config.shouldShowHome(this) && !config.isPathSaved()) {
                        setupViewPagerAdapter(binding.HomePageView)
                    }
                    viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                        override fun onPageScrolled(i: Int, offset: Float, offsetPixels: Int) {}
                        override fun onPageScrollStateChanged(i: Int) {}
                        override fun onPageSelected(i: Int) {
                            val wVissibilty: Int
                            wVissibilty = if (i == 2) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            binding.whatsappIcon.visibility = wVissibilty
                        }
                    })
                }
            }
        }
    }
    /**
     * Its parameters match DialogInterface.OnClickListener. It cancels the dialog and opens this
     * app's system details screen, built from a package: URI of packageName; the result comes back
     * with code 1, which onActivityResult does not handle.
     */
    fun openAppSettings(dialogInterface: DialogInterface, which: Int) {
        this.dialogInterface = dialogInterface
        dialogInterface.cancel()
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        val uri: Uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        startActivityForResult(intent, 1)
        Toast.makeText(this@StatusSaverActivity, "Go to Permissions to Grant Phone", Toast.LENGTH_LONG)
            .show()
    }
    companion object {
        @JvmField
        val whatsappFolder = File(Environment.getExternalStorageDirectory().toString() + "/WhatsApp")
        @JvmField
        var appType = 0
        private fun checkStoragePermissionFor(instance: StatusSaverActivity) {
            instance.checkStoragePermission()
        }
        private fun showPermissionDialogFor(instance: StatusSaverActivity) {
            instance.showPermissionDialog()
        }
        private fun showHomeLayoutFor(instance: StatusSaverActivity) {
            instance.showHomeLayout()
        }
        /**
         * getPackageInfo throws NameNotFoundException for a package it cannot see, which turns
         * into false; any other exception propagates.
         */
        private fun isAppInstalled(context: Context, bundle: String): Boolean {
            val packageManager = context.packageManager
            return try {
                packageManager.getPackageInfo(bundle, PackageManager.GET_ACTIVITIES)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        }
        private fun checkAppInstalled(context: Context, str: String): Boolean {
            return isAppInstalled(context, str)
        }
        /**
         * Syncs the drawer toggle's indicator when menuHandler is set, and does nothing when it is
         * null.
         */
        fun onHandlerFinished(instance: StatusSaverActivity) {
            instance.menuHandler?.syncState()
        }
        /**
         * Maps the stored selection to a package: "whatsapp" and "" launch com.whatsapp,
         * "bs_whatsapp" launches com.whatsapp.w4b, and "gb_whatsapp" launches com.gbwhatsapp. Any
         * other value returns without launching, as does a false AppUtils.canLaunch.
         */
        fun openSelectedWhatsApp(statusSaverActivity: StatusSaverActivity, view: View?) {
            val mConfig = AppUtils
            val intent: Intent?
            when (mConfig.preferenceStore()?.getString("selected_whatsapp")!!) {
                "whatsapp" -> {
                    if (!mConfig.canLaunch(statusSaverActivity)) {
                        return
                    }
                    intent =
                        statusSaverActivity.packageManager.getLaunchIntentForPackage("com.whatsapp")
                }
                "" -> {
                    if (!mConfig.canLaunch(statusSaverActivity)) {
                        return
                    }
                    intent =
                        statusSaverActivity.packageManager.getLaunchIntentForPackage("com.whatsapp")
                }
                "bs_whatsapp" -> {
                    if (!mConfig.canLaunch(statusSaverActivity)) {
                        return
                    }
                    intent =
                        statusSaverActivity.packageManager.getLaunchIntentForPackage("com.whatsapp.w4b")
                }
                "gb_whatsapp" -> {
                    if (!mConfig.canLaunch(statusSaverActivity)) {
                        return
                    }
                    intent =
                        statusSaverActivity.packageManager.getLaunchIntentForPackage("com.gbwhatsapp")
                }
                else -> return
            }
            statusSaverActivity.startActivity(intent)
        }
    }
}
