// Stand-in for the SBP bank-list SDK (served by no registry; SBP.kt imports it as config.*).
package config

object SdkDefaults {
    /** The time limit of the SDK's requests, in milliseconds. */
    const val defaultValue: Long = 30_000
}
