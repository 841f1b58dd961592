// Stand-in for the SBP bank-list SDK's screen (sbp.payments.sdk, served by no registry): loads the
// bank list while shown and opens the chosen bank's link.
package sbp.payments.sdk.presentation

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import sbp.payments.sdk.SBP
import sbp.payments.sdk.entity.BankDictionary

internal const val ARG_URL = "sbp.payments.sdk.presentation.url"

internal class BankListView(context: Context, private val url: String?, private val onOpened: () -> Unit) :
    LinearLayout(context) {

    private val padding = (16 * resources.displayMetrics.density).toInt()
    private val progressBar = ProgressBar(context)
    private val message = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = GONE
    }
    private val banks = ListView(context)
    private var scope: CoroutineScope? = null

    init {
        orientation = VERTICAL
        setPadding(padding, padding, padding, padding)
        addView(TextView(context).apply {
            text = "Выберите банк для оплаты"
            textSize = 18f
        })
        addView(progressBar)
        addView(message)
        addView(banks)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        scope = MainScope().apply {
            launch {
                SBP.getBankList(url)
                    .catch { showMessage("Не удалось загрузить список банков") }
                    .collect { show(it) }
            }
        }
    }

    override fun onDetachedFromWindow() {
        scope?.cancel()
        super.onDetachedFromWindow()
    }

    private fun showMessage(text: String) {
        progressBar.visibility = GONE
        message.text = text
        message.visibility = VISIBLE
    }

    private fun show(list: List<BankDictionary>) {
        progressBar.visibility = GONE
        if (list.isEmpty()) showMessage("Банки не найдены")
        banks.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, list.map { it.bankName })
        banks.setOnItemClickListener { _, _, position, _ ->
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(list[position].dboLink)))
                onOpened()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(context, "Приложение банка не установлено", Toast.LENGTH_SHORT).show()
            }
        }
    }
}
