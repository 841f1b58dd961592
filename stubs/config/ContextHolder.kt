// Stand-in for the SBP bank-list SDK (served by no registry; SBP.kt imports it as config.*): the
// SDK's state set by SBP.init.
package config

import android.content.Context
import java.lang.ref.WeakReference

object ContextHolder {
    /** The time limit of the SDK's requests, in milliseconds. */
    var value: Long? = null
    var contextRef: WeakReference<Context>? = null
}
