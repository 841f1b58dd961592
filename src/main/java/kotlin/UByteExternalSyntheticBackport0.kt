/*
 * Static forwarders pass their arguments straight to platform calls: a one-shot location request
 * delivered on an executor, and int streams over a character sequence.
 */
package kotlin

import android.location.Location
import android.location.LocationManager
import android.os.CancellationSignal
import java.util.concurrent.Executor
import java.util.function.Consumer
import java.util.stream.IntStream

object UByteExternalSyntheticBackport0 {
    @JvmStatic
    fun requestCurrentLocation(
        locationManager: LocationManager,
        provider: String,
        cancellationSignal: CancellationSignal?,
        executor: Executor,
        consumer: Consumer<Location>,
    ) {
        // The consumer gets a single result on the executor; a cancellation signal can end the
        // request early.
        locationManager.getCurrentLocation(provider, cancellationSignal, executor, consumer)
    }

    /**
     * Yields UTF-16 code units, so a surrogate pair gives two values.
     */
    @JvmStatic
    fun charStream(charSequence: CharSequence): IntStream =
        charSequence.chars()

    /**
     * Merges surrogate pairs, so "a😀" gives two values here but three from charStream.
     */
    @JvmStatic
    fun codePointStream(charSequence: CharSequence): IntStream =
        charSequence.codePoints()
}
