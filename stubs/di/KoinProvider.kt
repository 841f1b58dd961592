// Stand-in for the SBP bank-list SDK's Koin container (served by no registry; SBP.kt imports it as
// di.*): one instance of each of the SDK's services, made on first use.
package di

import config.ContextHolder
import config.SdkDefaults
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import repository.BankListRepository

class KoinProvider private constructor() {
    val koin = Koin(mapOf(BankListRepository::class.java to {
        BankListRepository(
            OkHttpClient.Builder()
                .callTimeout(ContextHolder.value ?: SdkDefaults.defaultValue, TimeUnit.MILLISECONDS)
                .build()
        )
    }))

    companion object {
        private val provider by lazy { KoinProvider() }

        fun instance(): KoinProvider = provider
    }
}

class Koin(private val definitions: Map<Class<*>, () -> Any>) {
    private val instances = HashMap<Class<*>, Any>()

    @PublishedApi
    internal fun get(type: Class<*>): Any = synchronized(instances) {
        instances.getOrPut(type) { definitions[type]?.invoke() ?: error("No definition for ${type.name}") }
    }

    inline fun <reified T : Any> get(): T = get(T::class.java) as T
}
