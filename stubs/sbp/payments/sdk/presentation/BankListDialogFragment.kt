// Stand-in for the SBP bank-list SDK's bottom sheet (sbp.payments.sdk, served by no registry): the
// bank list of the URL in its arguments; a bank's app opened is reported by the fragment result
// SBP.REQUEST_KEY with SBP.PARAM_OPENED, and the sheet closes.
package sbp.payments.sdk.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import sbp.payments.sdk.SBP

class BankListDialogFragment : BottomSheetDialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        BankListView(requireContext(), arguments?.getString(ARG_URL)) {
            parentFragmentManager.setFragmentResult(SBP.REQUEST_KEY, bundleOf(SBP.PARAM_OPENED to true))
            dismiss()
        }
}
