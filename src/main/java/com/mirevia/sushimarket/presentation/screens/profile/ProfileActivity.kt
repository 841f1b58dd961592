/*
 * Shows the signed-in user's profile and sends each tap to another screen, a bottom sheet or the
 * presenter, while ProfilePresenter pushes data back through the ProfileView callbacks. Intent
 * extras, read on creation and on each new intent, can jump straight to order history or to login.
 * A photo change runs from the choosePhoto sheet through a permission check to a camera or gallery
 * activity started for result. onActivityResult then resolves a URI, a file and a content type and
 * hands them to uploadPhoto. The camera path depends on tempFile and tempUriFromSource being set
 * before launch, and the binding exists only between onCreate and onDestroy.
 */
package com.mirevia.sushimarket.presentation.screens.profile

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.loader.content.CursorLoader

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.databinding.ActivityProfileBinding
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.dialogs.DetailsAboutBonusesBottomSheet
import com.mirevia.sushimarket.presentation.screens.addresses.AddressesBottomSheet
import com.mirevia.sushimarket.presentation.screens.authorization.login.LoginActivity
import com.mirevia.sushimarket.presentation.screens.favorites.FavoritesActivity
import com.mirevia.sushimarket.presentation.screens.inviteFriend.InviteFriendActivity
import com.mirevia.sushimarket.presentation.screens.myCard.MyCardBottomSheet
import com.mirevia.sushimarket.presentation.screens.navigation.NavigationActivity
import com.mirevia.sushimarket.presentation.screens.ordersHistory.OrdersHistoryActivity
import com.mirevia.sushimarket.presentation.screens.profileEdit.ProfileEditActivity
import com.mirevia.sushimarket.utils.NetworkHelper
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.UrlHelper
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.squareup.picasso.Picasso
import com.yandex.metrica.YandexMetrica

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import moxy.presenter.InjectPresenter

import okhttp3.MediaType.Companion.toMediaTypeOrNull

class ProfileActivity : NavigationActivity(), ProfileView {

    companion object {
        /**
         * Request codes for startActivityForResult, matched again in onActivityResult to decide
         * where the image URI comes from.
         */
        const val CHOOSE_PHOTO = 1
        const val TAKE_PHOTO = 0

        /**
         * Separate permission request codes let onRequestPermissionsResult resume the camera or
         * the gallery action that asked for the permissions.
         */
        private const val REQUEST_STORAGE_PERMISSION_CODE_CAMERA = 150
        private const val REQUEST_STORAGE_PERMISSION_CODE_GALLERY = 151

        /**
         * Extra keys read in getDataFromIntent; RETURN_TO_CART is also passed on to LoginActivity.
         */
        const val OPEN_HISTORY = "open_history"
        const val OPEN_LOGIN = "open_login"
        const val RETURN_TO_CART = "return_to_cart"
    }

    /**
     * Set in onCreate before super.onCreate and cleared in onDestroy; reach it through binding.
     */
    private var _binding: ActivityProfileBinding? = null

    @Inject
    lateinit var picasso: Picasso

    @InjectPresenter
    lateinit var profilePresenter: ProfilePresenter

    private var alertDialog: AlertDialog? = null
    /**
     * Both are set in takePhotoCamera just before the camera starts and read back when the
     * TAKE_PHOTO result arrives; nothing clears them afterwards.
     */
    private var tempUriFromSource: Uri? = null
    private var tempFile: File? = null
    /**
     * Updated by setPhoto and used by choosePhoto to decide whether the delete option appears.
     */
    private var photoAvailable = false
    /**
     * Taken from the intent extras and forwarded to LoginActivity, defaulting to false when
     * absent.
     */
    private var firstRun = false
    private var returnToCart = false
    /**
     * Replaced with a new instance whenever the previous one is not currently added.
     */
    private var myCardBottomSheetDialog: MyCardBottomSheet? = null
    /**
     * Single instances are reused, so every show is guarded by isAdded to avoid adding the same
     * fragment twice on repeated taps.
     */
    private val detailsAboutBonusesBottomSheet = DetailsAboutBonusesBottomSheet()
    private val addressesBottomSheet = AddressesBottomSheet()

    /**
     * On API 33 and above only READ_MEDIA_IMAGES is needed; older versions need both write and
     * read storage. The camera and gallery paths both require every entry to be granted.
     */
    private val storagePermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else {
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }

    /**
     * The divider is toggled together with the row so no stray line remains when the feature is
     * off.
     */
    override fun showFeatureBonus(show: Boolean) {
        binding.myBonuses.visibility = if (show) View.VISIBLE else View.GONE
        binding.myBonusesDivider.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Throws IllegalStateException if used before inflation in onCreate or after onDestroy.
     */
    private val binding: ActivityProfileBinding
        get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenProfileScreen.name)
        // Inflated before super.onCreate, so getContentView already returns a non-null root if the
        // base class asks for it during its own onCreate.
        _binding = ActivityProfileBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        // Injection must finish before setPhoto runs, because picasso is lateinit.
        Application.getComponent().inject(this)
        // Handling the extras here may finish the activity at once when OPEN_LOGIN is set.
        getDataFromIntent(intent)
        // The failure view doubles as a retry button that re-runs the registration check.
        binding.failload.setOnClickListener { profilePresenter.checkRegistration() }
        binding.photo.setOnClickListener { choosePhoto() }
        binding.myDetails.setOnClickListener {
            startActivity(Intent(applicationContext, ProfileEditActivity::class.java))
        }
        binding.myOrders.setOnClickListener { showMyOrders(null) }
        binding.myBonuses.setOnClickListener {
            if (!detailsAboutBonusesBottomSheet.isAdded) {
                // The total is read from the presenter at tap time, so the sheet shows the latest
                // value.
                detailsAboutBonusesBottomSheet.setBonuses(profilePresenter.totalBonuses)
                detailsAboutBonusesBottomSheet.show(
                    supportFragmentManager,
                    "DetailsAboutBonusesBottomSheet"
                )
            }
        }
        binding.myCards.setOnClickListener {
            if (myCardBottomSheetDialog == null || !myCardBottomSheetDialog!!.isAdded) {
                myCardBottomSheetDialog = MyCardBottomSheet().also {
                    it.show(
                        supportFragmentManager,
                        "MyCardBottomSheet"
                    )
                }
            }
        }
        binding.savedAddresses.setOnClickListener {
            if (!addressesBottomSheet.isAdded) {
                addressesBottomSheet.show(
                    supportFragmentManager,
                    "AddressesBottomSheet"
                )
            }
        }
        binding.favorites.setOnClickListener {
            startActivity(Intent(applicationContext, FavoritesActivity::class.java))
        }
        binding.logout.setOnClickListener { profilePresenter.onLogoutClicked() }
        binding.inviteFriendButton.root.setOnClickListener { startActivity(Intent(applicationContext, InviteFriendActivity::class.java)) }
    }

    /**
     * A reused instance gets new extras here, and they replace the earlier firstRun and
     * returnToCart values.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        getDataFromIntent(intent)
    }

    /**
     * OPEN_HISTORY wins over OPEN_LOGIN when both are set. A null intent leaves every field
     * unchanged.
     */
    private fun getDataFromIntent(intent: Intent?) {
        intent?.let {
            firstRun = it.getBooleanExtra("first_run", false)
            returnToCart = it.getBooleanExtra(RETURN_TO_CART, false)
            if (it.getBooleanExtra(OPEN_HISTORY, false)) {
                showMyOrders(it.getStringExtra("orderId"))
            } else if (it.getBooleanExtra(OPEN_LOGIN, false)) {
                // The profile form and failure view are hidden even though showRegistrationOrLogin
                // finishes the activity, because the views stay visible until destruction.
                showProfile(false)
                showRegistrationOrLogin()
                showFailLoad(false);
            }
        }
    }

    /**
     * The binding is dropped before super.onDestroy so no view is reached through it afterwards.
     */
    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_STORAGE_PERMISSION_CODE_CAMERA) {
            // The interrupted action is retried only when every requested permission comes back
            // granted.
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                takePhotoCamera()
            }
        }
        if (requestCode == REQUEST_STORAGE_PERMISSION_CODE_GALLERY) {
            if (grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                choosePhotoFromGallery()
            }
        }
    }

    /**
     * A camera shot that does not return RESULT_OK is ignored and nothing is uploaded.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Both values are assigned on every branch, so the upload check below sees either a source
        // or nulls.
        val selectedURI: Uri?
        val file: File?
        when (requestCode) {
            // The camera writes to the EXTRA_OUTPUT URI, so the result intent is not read; the
            // prepared temp URI and file are used instead.
            TAKE_PHOTO -> if (resultCode == Activity.RESULT_OK) {
                selectedURI = tempUriFromSource
                file = tempFile
            } else {
                selectedURI = null
                file = null
            }
            // For the gallery, the file comes from the MediaStore DATA path. Both an empty string
            // (no cursor) and null (no row or column) leave file null while the URI is kept.
            CHOOSE_PHOTO -> if (data != null) {
                selectedURI = data.data
                val path = getRealPathFromURI(selectedURI)
                file = if (path.isNullOrEmpty()) {
                    null
                } else {
                    File(path)
                }
            } else {
                selectedURI = null
                file = null
            }
            else -> {
                selectedURI = null
                file = null
            }
        }

        // The upload runs only when the content resolver reports a non-empty MIME type; file may
        // still be null at that point.
        if (selectedURI != null) {
            val contentType = contentResolver.getType(selectedURI)
            if (!TextUtils.isEmpty(contentType)) {
                // toMediaTypeOrNull yields null for a type string it cannot parse, and that null
                // is passed to the presenter unchanged.
                profilePresenter.uploadPhoto(contentType?.toMediaTypeOrNull(), file)
            }
        }
    }

    /**
     * Layout, bound root view and highlighted menu item supplied to NavigationActivity.
     */
    override fun getContentViewId(): Int = R.layout.activity_profile

    override fun getContentView(): View? = _binding?.root

    override fun getNavigationMenuItemId(): Int = R.id.action_profile

    /**
     * Carries firstRun and returnToCart over to login, then finishes so the profile does not stay
     * behind it.
     */
    override fun showRegistrationOrLogin() {
        startActivity(
            Intent(this, LoginActivity::class.java)
                .putExtra("first_run", firstRun)
                .putExtra(RETURN_TO_CART, returnToCart)
        )
        finish()
    }

    override fun showProfile(show: Boolean) {
        binding.profileForm.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * A null or empty path shows the default user icon. Otherwise the path is expanded by
     * UrlHelper and loaded with that same icon as placeholder and error image.
     */
    override fun setPhoto(path: String?) {
        photoAvailable = !TextUtils.isEmpty(path)
        if (photoAvailable) {
            picasso.load(UrlHelper.getFullUrl(path!!))
                .placeholder(R.drawable.ic_user)
                .error(R.drawable.ic_user)
                .noFade()
                .fit()
                .centerCrop()
                .into(binding.photo)
        } else {
            binding.photo.setImageResource(R.drawable.ic_user)
        }
    }

    override fun setPhone(phoneStr: String) {
        binding.phone.text = phoneStr
    }

    override fun setName(name: String?) {
        // A null name is still formatted into the greetings string.
        binding.greetings.text = getString(R.string.greetings, name)
    }

    override fun setCity(cityStr: String?) {
        binding.city.text = cityStr
    }

    override fun showLogout() {
        // The dialog is kept so hideProfileError can cancel it later. OK logs out and clears the
        // error, while cancel only clears the error.
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(R.string.activity_profile_logout_message),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            {
                profilePresenter.logout()
                profilePresenter.hideProfileError()
            },
            { profilePresenter.hideProfileError() }
        )
    }

    override fun showLoading(show: Boolean) {
        binding.progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun hideProfileError() {
        // Cancels only a dialog that is still showing; when no dialog was ever created, nothing
        // happens.
        alertDialog?.takeIf(AlertDialog::isShowing)?.cancel()
    }

    override fun showFailLoad(show: Boolean) {
        binding.failload.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * message is a string resource id, resolved here.
     */
    override fun showProfileDialog(message: Int) {
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(message),
            getString(R.string.button_ok),
            null,
            { profilePresenter.hideProfileError() },
            null
        )
    }

    override fun showInviteFriend(show: Boolean) {
        binding.inviteFriendButton.root.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * Each of these four view changes is reversed by showBonusesError, which also makes the
     * bonuses row unclickable.
     */
    override fun showTotalBonuses(quantity: Double) {
        binding.totalBonuses.text = quantity.formatPrice()
        binding.totalBonuses.compoundDrawablePadding = UiUtils.convertDpToPixels(applicationContext, 6)
        binding.bonusErrorMessage.visibility = View.GONE
        binding.myBonuses.isClickable = true
    }

    override fun showBonusesError() {
        binding.totalBonuses.text = ""
        binding.totalBonuses.compoundDrawablePadding = 0
        binding.bonusErrorMessage.visibility = View.VISIBLE
        binding.myBonuses.isClickable = false
    }

    /**
     * A fresh sheet is inflated on every tap. When a photo exists, the delete option appears and
     * the gallery option gets horizontal margins of 16 dp; at density 2.0 that is 32 px on each
     * side.
     */
    private fun choosePhoto() {
        val view = layoutInflater.inflate(R.layout.bottom_sheet_choose_photo, null)
        val bottomSheetDialog = BottomSheetDialog(this)
        val useCamera = view.findViewById<TextView>(R.id.bottom_sheet_choose_photo_use_camera)
        val chooseFromGallery = view.findViewById<TextView>(R.id.bottom_sheet_choose_photo_choose_from_gallery)
        val delete = view.findViewById<TextView>(R.id.bottom_sheet_choose_photo_delete)
        if (photoAvailable) {
            delete.visibility = View.VISIBLE
            val chooseFromGalleryLp = chooseFromGallery.layoutParams
            if (chooseFromGalleryLp is ViewGroup.MarginLayoutParams) {
                // System display density is used rather than the activity's resources.
                val scale = Resources.getSystem().displayMetrics.density
                val margin = (16 * scale).toInt()
                chooseFromGalleryLp.setMargins(margin, 0, margin, 0)
                chooseFromGallery.requestLayout()
            }
        } else {
            delete.visibility = View.GONE
        }
        useCamera.setOnClickListener {
            takePhotoCamera()
            bottomSheetDialog.dismiss()
        }
        chooseFromGallery.setOnClickListener {
            choosePhotoFromGallery()
            bottomSheetDialog.dismiss()
        }
        delete.setOnClickListener {
            profilePresenter.deleteImage()
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.setContentView(view)
        bottomSheetDialog.show()
    }

    private fun choosePhotoFromGallery() {
        // If any permission is missing it is requested, and onRequestPermissionsResult calls this
        // method again once the permissions are granted.
        if (storagePermissions.any { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_STORAGE_PERMISSION_CODE_GALLERY)
        } else {
            val intentPick = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            try {
                startActivityForResult(intentPick, CHOOSE_PHOTO)
            } catch (e: Exception) {
                // No app can handle the pick request; ignore it
            }
        }
    }

    private fun takePhotoCamera() {
        if (storagePermissions.any { checkSelfPermission(it) != PackageManager.PERMISSION_GRANTED }) {
            ActivityCompat.requestPermissions(this, storagePermissions, REQUEST_STORAGE_PERMISSION_CODE_CAMERA)
        } else {
            // The file is created in the app's external Pictures directory and exposed through
            // FileProvider with the authority "<packageName>.provider". Any failure is logged and
            // reported with an error toast.
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            try {
                tempFile = createImageFile()
                tempUriFromSource = FileProvider.getUriForFile(this, "$packageName.provider", tempFile!!)
                intent.putExtra(MediaStore.EXTRA_OUTPUT, tempUriFromSource)
                startActivityForResult(intent, TAKE_PHOTO)
            } catch (e: Exception) {
                val className = javaClass.simpleName
                NetworkHelper.logCommonError(e, className)
                Toast.makeText(this, getString(R.string.error), Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun createImageFile(): File {
        // The name uses a timestamp to the second, so two shots taken within the same second get
        // the same file name.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
        val imageFileName = "img_$timeStamp"
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        return File(storageDir, "$imageFileName.jpg")
    }

    /**
     * loadInBackground is called directly, so the MediaStore query runs on the calling thread. A
     * null URI or a missing row or column gives null, and a null cursor gives an empty string.
     */
    private fun getRealPathFromURI(contentUri: Uri?): String? {
        if (contentUri == null)
            return null
        val proj = arrayOf(MediaStore.Images.Media.DATA)
        val loader = CursorLoader(this, contentUri, proj, null, null, null)

        val cursor = loader.loadInBackground() ?: return ""

        val columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA)
        val exists = cursor.moveToFirst()
        if (columnIndex != -1 && exists) {
            val path = cursor.getString(columnIndex)
            cursor.close()
            return path
        }
        return null
    }

    /**
     * The orderId extra is added only when an id is given, letting the history screen tell a plain
     * open from a jump to a specific order.
     */
    private fun showMyOrders(orderId: String?) {
        val intent = Intent(this, OrdersHistoryActivity::class.java)
        if (orderId != null) {
            intent.putExtra("orderId", orderId)
        }
        startActivity(intent)
    }
}
