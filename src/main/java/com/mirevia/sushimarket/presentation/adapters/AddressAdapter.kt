/*
 * Lists addresses and marks the one that equals selectedAddress. In select mode, tapping an
 * address makes it the default, but only when its city matches the current city, and the caller is
 * told whether it matched. A long press opens a menu to delete the address through
 * ApplicationAddresses or to hand it to onEdit. setAddresses replaces the list and the selection.
 */
package com.mirevia.sushimarket.presentation.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.mirevia.sushimarket.Application
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.databinding.RecyclerViewAddressItemBinding
import com.mirevia.sushimarket.managers.ApplicationSettings
import com.mirevia.sushimarket.managers.addresses.Address
import com.mirevia.sushimarket.managers.addresses.ApplicationAddresses
import javax.inject.Inject

class AddressAdapter(
    val onItemClick: (isCorrectCity: Boolean) -> Unit,
    val onEdit: (address: Address, index: Int) -> Unit
) :
    RecyclerView.Adapter<AddressAdapter.ViewHolder>() {
    /**
     * Empty until setAddresses is called.
     */
    private var addresses: List<Address> = listOf()
    private var selectedAddress: Address? = null
    /**
     * Taps are ignored while this is false. Long presses work in either mode.
     */
    var selectAddressMode = false

    @Inject
    lateinit var applicationAddresses: ApplicationAddresses

    @Inject
    lateinit var applicationSettings: ApplicationSettings

    init {
        Application.getComponent().inject(this)
    }

    inner class ViewHolder(private val binding: RecyclerViewAddressItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        var address: Address? = null
        val context: Context = itemView.context

        init {
            itemView.setOnClickListener {
                if (!selectAddressMode) {
                    return@setOnClickListener
                }
                val index = bindingAdapterPosition
                // NO_POSITION is returned while the row's position is pending, for example during
                // an update.
                if (index == RecyclerView.NO_POSITION) return@setOnClickListener
                val address = addresses[index]
                val city = applicationSettings.city
                // Requires a current city, a non-blank cityId on the address, and equal ids. An
                // address with a blank cityId never matches, so the default is left unchanged, but
                // onItemClick(false) still runs.
                val isCorrectCity =
                    city != null &&
                            !address.cityId.isNullOrBlank() &&
                            address.cityId == city._id
                if (isCorrectCity)
                    applicationAddresses.setDefaultAddressIndex(index)
                onItemClick(isCorrectCity)
            }
            itemView.setOnLongClickListener {
                val popupMenu = PopupMenu(context, itemView)
                popupMenu.inflate(R.menu.select_address_menu)
                popupMenu.setOnMenuItemClickListener { item ->
                    when (item.itemId) {
                        R.id.delete_address -> {
                            // address is null only before the first bind, and the menu item is
                            // then left unhandled.
                            address ?: return@setOnMenuItemClickListener false
                            val index = bindingAdapterPosition
                            if (index == RecyclerView.NO_POSITION) return@setOnMenuItemClickListener false
                            // Removes the stored address at this position, then tells the list the
                            // row is gone.
                            applicationAddresses.removeAddress(index)
                            notifyItemRemoved(index)
                            true
                        }
                        R.id.edit_address -> {
                            // Hands the bound address and its current adapter position to the
                            // caller for editing.
                            onEdit(address ?: return@setOnMenuItemClickListener false, bindingAdapterPosition)
                            true
                        }
                        else -> false
                    }
                }
                popupMenu.show()
                // Returning true consumes the long press.
                true
            }
        }

        fun bind(address: Address) {
            this.address = address
            binding.addressName.setText(address.getNewAddress(context))
            binding.iconAddressSelected.visibility =
                if (address.isEquals(selectedAddress)) View.VISIBLE
                else View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = RecyclerViewAddressItemBinding
            .inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(addresses[position])
    }

    override fun getItemCount(): Int = addresses.size

    fun setAddresses(addresses: List<Address>?, selectedAddress: Address?) {
        // A null list is stored as empty.
        this.addresses = addresses.orEmpty()
        this.selectedAddress = selectedAddress
        // Announces the whole new list as inserted from position 0, with a size of 0 when the list
        // is null.
        notifyItemRangeInserted(0, addresses?.size ?: 0)
    }
}
