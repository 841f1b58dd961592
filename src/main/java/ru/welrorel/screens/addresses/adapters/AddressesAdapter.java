/*
 * Shows a list of saved addresses in a RecyclerView, one inflated row per address, and reacts to
 * taps on a row or on its delete area. setAddresses swaps the backing list and redraws everything.
 * Binding fills the title, the city and a name-and-phone line. A tap on a row compares the
 * address's city id with the city held in ApplicationSettings, marks the address as the default in
 * ApplicationAddresses only on a match, and reports the result to the listener. Deletion goes
 * through ApplicationAddresses by position and then redraws.
 */
package ru.welrorel.screens.addresses.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import javax.inject.Inject;

import ru.welrorel.R;
import ru.welrorel.application.AppController;
import ru.welrorel.core.schemas.CityOutput;
import ru.welrorel.managers.ApplicationSettings;
import ru.welrorel.managers.adresses.Address;
import ru.welrorel.managers.adresses.ApplicationAddresses;

public class AddressesAdapter extends RecyclerView.Adapter<AddressesAdapter.ViewHolder> {

    @Inject
    Context              mContext;
    @Inject
    ApplicationAddresses mApplicationAddresses;
    @Inject
    ApplicationSettings  mApplicationSettings;

    private List<Address> mAddresses;
    private OnItemClickListener mItemClickListener;

    public AddressesAdapter() {
        AppController.getComponent().inject(this);
    }

    public void setAddresses(List<Address> addresses) {
        mAddresses = addresses;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View          v         = inflater.inflate(R.layout.recycler_view_address_item, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Address address = mAddresses.get(i);
        if (address != null) {
            viewHolder.mAddressTitle.setText(address.getAddress(mContext));
            viewHolder.mCity.setText(address.getCity());
            // Example: a null first name and phone "123" give " , 123". The first name falls back
            // to an empty string, but the phone is used as it is.
            viewHolder.mNameAndPhone.setText((address.getFirstName() != null ? address.getFirstName() : "").concat(" ").concat(", ").concat(address.getPhone()));
        }
    }

    @Override
    public int getItemCount() {
        // The list shows no rows before setAddresses is called, or after it is given null.
        return mAddresses == null ? 0 : mAddresses.size();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(boolean currentCity);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id_2.recycler_view_address_title)
        TextView mAddressTitle;
        @BindView(R.id_2.recycler_view_address_city)
        TextView mCity;
        @BindView(R.id_2.recycler_view_address_name_and_phone)
        TextView mNameAndPhone;
        @BindView(R.id_2.recycler_view_address)
        FrameLayout mAddress;
        @BindView(R.id_2.recycler_view_address_delete)
        FrameLayout mDelete;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);

            // The row click handler is attached only if a listener was set before this holder was
            // created; holders made earlier get no row handler.
            if (mItemClickListener != null) {
                mAddress.setOnClickListener(view -> {
                    int     pos         = getAdapterPosition();
                    Address address     = mAddresses.get(getAdapterPosition());
                    CityOutput cityOutput = mApplicationSettings.getCity();

                    // only an address in the currently selected city can become the default one
                    boolean currentCity = cityOutput != null && address != null && !TextUtils.isEmpty(address.getCityId()) && address.getCityId().equals(cityOutput.get_id());

                    if (currentCity)
                        mApplicationAddresses.setDefaultAddressIndex(pos);
                    mItemClickListener.onItemClick(currentCity);
                });
            }

            mDelete.setOnClickListener(view -> {
                mApplicationAddresses.removeAddress(getAdapterPosition());
                notifyDataSetChanged();
            });
        }
    }
}
