// Stand-in for the SberPay SDK (sberpay.sdk, served by no registry): finds the bank's app among the
// installed packages (here it is not installed) and opens it to pay an invoice.
package sberpay.sdk.sberpaysdk.domain

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class SberbankOnlineManager {

    fun isSberbankOnlineInstalled(context: Context): Boolean = try {
        context.packageManager.getPackageInfo(SBERBANK_PACKAGE, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }

    fun openSberbankOnline(activity: Activity, bankInvoiceId: String) {
        activity.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse("sberpay://invoicing/v2?bankInvoiceId=$bankInvoiceId"))
                .setPackage(SBERBANK_PACKAGE)
        )
    }

    private companion object {
        const val SBERBANK_PACKAGE = "ru.sberbankmobile"
    }
}
