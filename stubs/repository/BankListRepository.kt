// Stand-in for the SBP bank-list SDK (served by no registry; SBP.kt imports it as repository.*):
// fetches the bank list, JSON {"dictionary": [{"bankName", "logoURL", "dboLink" or "schema"}]}, from
// the URL it is given. Without a dboLink, a bank's link is its schema before the given URL's host
// and path, as the SBP's bank apps take it.
package repository

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import sbp.payments.sdk.entity.BankDictionary

class BankListRepository(private val client: OkHttpClient) {
    @Volatile
    private var url: String? = null

    fun setUrl(url: String?) {
        this.url = url
    }

    /** A null url means the one last set. */
    fun fetchBankList(url: String?): Flow<List<BankDictionary>> = flow {
        val address = requireNotNull(url ?: this@BankListRepository.url) { "No bank list URL" }
        val body = client.newCall(Request.Builder().url(address).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Bank list: HTTP ${response.code}")
            response.body!!.string()
        }
        val banks = JSONObject(body).getJSONArray("dictionary")
        emit((0 until banks.length()).map { index ->
            banks.getJSONObject(index).run {
                BankDictionary(
                    getString("bankName"),
                    optString("logoURL"),
                    optString("dboLink").ifEmpty { getString("schema") + "://" + address.substringAfter("://") }
                )
            }
        })
    }.flowOn(Dispatchers.IO)
}
