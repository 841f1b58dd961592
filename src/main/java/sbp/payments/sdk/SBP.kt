package sbp.payments.sdk

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import config.ContextHolder
import config.SdkDefaults
import di.KoinProvider
import repository.BankListRepository
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import sbp.payments.sdk.entity.BankDictionary
import sbp.payments.sdk.presentation.BankListDialogFragment
import sbp.payments.sdk.presentation.BankListFragment

/**
 * Класс для работы со списком банков и СБП
 */
object SBP {
    /**
     * Ключ флага успешного завершения работы при получении результата внутри дополнительных компонентов.
     *
     * @see [BankListFragment]
     * @see [BankListDialogFragment]
     */
    const val PARAM_OPENED = "sbp.payments.sdk.opened"

    /**
     * Ключ для получения результата внутри дополнительных компонентов.
     *
     * @see [BankListFragment]
     * @see [BankListDialogFragment]
     */
    const val REQUEST_KEY = "sbp.payments.sdk.request.key"

    /**
     *  Функция необходимо для инициализации внутренних данных
     *
     *  @param context
     */
    fun init(context: Context) {
        // Only an unset value is filled in, so any value already set is kept.
        if (ContextHolder.value == null) {
            ContextHolder.value = SdkDefaults.defaultValue
        }
        // The application context avoids holding an Activity. The weak reference may be cleared,
        // so it is restored when empty.
        if (ContextHolder.contextRef?.get() == null) {
            ContextHolder.contextRef = WeakReference(context.applicationContext)
        }
    }

    /**
     * Метод вызова компонента [BankListDialogFragment]
     *
     * @param fragmentManager - нужен для показа диалога
     * @param url - url метода api, возвращающего список банков
     *
     * @see BankListDialogFragment
     */
    fun showBankSelectorBottomSheetDialog(
        fragmentManager: FragmentManager,
        url: String?
    ) {
        // The repository URL is set before the null check below, so a null url is stored and then
        // throws here.
        KoinProvider.instance().koin.get<BankListRepository>().setUrl(url)
        val bankListUrl = url!!
        val tagDialog = "sbp.payments.sdk.presentation.BankListDialogFragment"
        // The fixed tag keeps repeated calls from stacking a second dialog while one is shown.
        if (fragmentManager.findFragmentByTag(tagDialog) == null) {
            val fragmentDialog = BankListDialogFragment()
            fragmentDialog.arguments = bundleOf(
                "sbp.payments.sdk.presentation.url" to bankListUrl
            )
            fragmentDialog.show(
                fragmentManager,
                tagDialog
            )
        }
    }


    /**
     * Метод вызова компонента [BankListFragment]
     *
     * @param url - url метода api, возвращающего список банков
     *
     * @return [BankListFragment]
     *
     * @see BankListFragment
     */
    fun showBankSelectorFragment(
        url: String?
    ): BankListFragment {
        // The repository URL is set before the null check below, so a null url is stored and then
        // throws here.
        KoinProvider.instance().koin.get<BankListRepository>().setUrl(url)
        val bankListUrl = url!!
        val bankListDialogFragment: BankListFragment = BankListFragment()
        bankListDialogFragment.arguments = bundleOf(
            "sbp.payments.sdk.presentation.url" to bankListUrl
        )
        return bankListDialogFragment
    }

    /**
     * Метод получения списка банков
     *
     * @param url - url метода api, возвращающего список банков
     * @return [Flow] из элементов [BankDictionary]
     */
    fun getBankList(
        url: String?
    ): Flow<List<BankDictionary>> {
        val bankListRepository = KoinProvider.instance().koin.get<BankListRepository>()
        bankListRepository.setUrl(url)
        // Unlike the fragment methods, a null url is not rejected here and goes to the repository
        // unchanged.
        return bankListRepository.fetchBankList(url)
    }
}
