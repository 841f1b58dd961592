/*
 * Shows the user's bonus total in a bottom sheet, with a button that opens the bonus program page
 * in a browser. setBonuses must be called before the view is created, because the amount is
 * written into the text only in onViewCreated. A null amount shows as zero.
 */
package com.mirevia.sushimarket.presentation.dialogs

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.extensions.formatPrice
import com.mirevia.sushimarket.databinding.BottomSheetDetailsAboutBonusesBinding

class DetailsAboutBonusesBottomSheet : BottomSheetDialogFragment() {

    private var _binding: BottomSheetDetailsAboutBonusesBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    private var bonuses: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetDetailsAboutBonusesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textTotalBonuses.text = bonuses.formatPrice()
        binding.buttonDetailsAboutBonuses.setOnClickListener {
            // If no app can handle the view intent, startActivity throws and the exception is
            // swallowed, so the tap does nothing.
            try {
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://shop.example/bonus-program")
                )
                startActivity(browserIntent)
            } catch (e: Exception) {
                // Ignore
            }

        }
    }

    fun setBonuses(value: Double?) {
        bonuses = value ?: 0.0
    }
}
