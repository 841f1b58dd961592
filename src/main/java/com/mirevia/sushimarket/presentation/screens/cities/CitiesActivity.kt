/*
 * The presenter drives the screen through the CitiesView calls below. It loads cities, asks for
 * confirmation or a delivery method, and calls showShopsPicker or closeActivity once a choice is
 * complete. The activity owns the adapter, one search view, at most one alert at a time and the
 * country sheet, and forwards clicks and dialog answers back to the presenter. The country menu
 * item is rebuilt from countryName and showCountrySelector whenever either changes.
 */
package com.mirevia.sushimarket.presentation.screens.cities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import com.mirevia.sushimarket.R
import com.mirevia.sushimarket.core.schemas.CityOutput
import com.mirevia.sushimarket.core.schemas.Country
import com.mirevia.sushimarket.core.schemas.StoreOutput
import com.mirevia.sushimarket.databinding.ActivityCitiesBinding
import com.mirevia.sushimarket.presentation.adapters.CityAdapter
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.presentation.dialogs.AlertDialogFactory
import com.mirevia.sushimarket.presentation.dialogs.CountryBottomSheet
import com.mirevia.sushimarket.presentation.screens.shops.ShopsActivity
import com.mirevia.sushimarket.utils.UiUtils
import com.mirevia.sushimarket.utils.YandexMetricaHelper
import com.yandex.metrica.YandexMetrica
import moxy.presenter.InjectPresenter

/**
 * City and country picker, opened for a result by the splash and from the side menu. The choice is
 * stored in the settings by the presenter; the screen closes with RESULT_OK once the city, the
 * order type and, for pickup, the store are set.
 */
class CitiesActivity : BaseBindingActivity<ActivityCitiesBinding>(ActivityCitiesBinding::inflate), CitiesView,
    CityAdapter.OnCityChangeListener, CountryBottomSheet.CountryCallback {

    companion object {
        /**
         * Request code that onActivityResult checks to pick out the shop picker's result.
         */
        private const val SHOP_ACTIVITY_CODE = 753
    }

    /**
     * Assigned by CitiesActivity$$PresentersBinder, which creates the CitiesPresenter.
     */
    @InjectPresenter
    lateinit var presenter: CitiesPresenter

    private lateinit var cityAdapter: CityAdapter

    private lateinit var searchView: SearchView

    /**
     * At most one alert is kept. Every method that shows one calls hideDialog first, so the old
     * alert is dismissed before this field is replaced.
     */
    private var alertDialog: AlertDialog? = null

    /**
     * Kept so onValueSelected can dismiss the sheet once a country is picked.
     */
    private var countrySheet: CountryBottomSheet? = null

    /**
     * Title of the country menu item, set by showSetCountry; while it is null the item is not
     * added.
     */
    private var countryName: String? = null

    /**
     * Set through showCountySelector; the item needs both this flag and a non-null countryName.
     */
    private var showCountrySelector = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sent on every onCreate, so a configuration change that re-creates the activity reports
        // the opening again.
        YandexMetrica.reportEvent(YandexMetricaHelper.OpenScreenEvent.OpenCitiesScreen.getName())
        super.onCreate(savedInstanceState)
        UiUtils.actionBar(supportActionBar, R.string.alert_pick_city, R.drawable.ic_arrow_left)

        // Starts empty; setCities fills it once the presenter has a list.
        cityAdapter = CityAdapter(emptyList())
        cityAdapter.setOnCityChangeListener(this)
        requireBinding().apply {
            activityCitiesRecyclerView.layoutManager = LinearLayoutManager(this@CitiesActivity)
            activityCitiesRecyclerView.adapter = cityAdapter
            activityCitiesRefreshLayout.setOnRefreshListener { presenter.getCities(true) }
            activityCitiesFailLoad.setOnClickListener { presenter.getCities(false) }
        }
        // One search view for the screen, so the query stays when the menu is rebuilt.
        searchView = SearchView(supportActionBar?.themedContext ?: this)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(s: String): Boolean {
                searchView.clearFocus()
                // Returning false leaves SearchView to run its default submit handling after focus
                // is dropped.
                return false
            }

            override fun onQueryTextChange(s: String): Boolean {
                // Each keystroke refilters the adapter, so the list narrows while the query is
                // typed.
                filterCities(s)
                return false
            }
        })

        // Leaving after a country change that chose no city brings the previous country and city
        // back, so the app is not left without a city.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (applicationSettings.city == null) presenter.setPreviousCountry()
                finish()
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow goes through the same back callback, so it too restores the previous
        // country when no city is set.
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Neither item gets an id, so onOptionsItemSelected can tell only home apart from the
        // rest.
        menu.add(R.string.activity_cities_search).setActionView(searchView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        // The flag or the name alone keeps the country item out of the menu.
        if (showCountrySelector && countryName != null) {
            menu.add(countryName).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Every item other than home, the country title included, opens the country picker.
        if (item.itemId == android.R.id.home) return super.onOptionsItemSelected(item)
        presenter.showCountryPicker()
        return true
    }

    override fun onCityChangeListener(cityOutput: CityOutput) {
        // The presenter answers through the view methods below, for example showChangeCityDialog
        // or showDeliveryMethodAlert.
        presenter.onCitySelected(cityOutput)
    }

    override fun onValueSelected(country: Country) {
        // The new name is shown before the presenter stores the country, so the menu updates right
        // away.
        countrySheet?.dismiss()
        showSetCountry(country.name)
        presenter.setCountry(country)
    }

    override fun showChangeCityDialog(city: CityOutput) {
        hideDialog()
        // OK hides the alert and applies the city; cancel only hides it, so the current city
        // stays.
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(R.string.activity_cities_attention_for_change_city),
            getString(R.string.button_ok),
            getString(R.string.button_cancel),
            { presenter.hideDialog(); presenter.setCity(city) },
            { presenter.hideDialog() }
        )
    }

    override fun hideDialog() {
        if (alertDialog?.isShowing == true) alertDialog?.dismiss()
    }

    override fun onShowLoading(isShow: Boolean) {
        requireBinding().activityCitiesProgressbar.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    override fun showRefreshing(isRefresh: Boolean) {
        requireBinding().activityCitiesRefreshLayout.isRefreshing = isRefresh
    }

    override fun showListEmpty(isEmpty: Boolean) {
        requireBinding().activityCitiesEmptyList.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    override fun setCities(cityList: List<CityOutput>) {
        cityAdapter.setCities(cityList)
        // A query typed before the list came narrows it too.
        if (searchView.query.isNotEmpty()) filterCities(searchView.query)
        // A negative position, such as -1, means there is no item to scroll to, and the list stays
        // where it is.
        val position = cityAdapter.positionSelectItem()
        if (position >= 0) requireBinding().activityCitiesRecyclerView.scrollToPosition(position)
    }

    private fun filterCities(query: CharSequence) {
        // Filtering completes asynchronously, so the empty state is set in the completion
        // callback, when itemCount counts only the matches.
        cityAdapter.filter.filter(query) { showListEmpty(cityAdapter.itemCount == 0) }
    }

    override fun clearCities() {
        cityAdapter.clear()
    }

    override fun showFailLoad(show: Boolean) {
        requireBinding().activityCitiesFailLoad.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun showShopsPicker() {
        val intent = Intent(this, ShopsActivity::class.java)
        // These extra keys must match the ones ShopsActivity reads.
        intent.putExtra("is_changing_delivery_method", true)
        intent.putExtra("is_close_after_pick", true)
        // The result comes back to onActivityResult under SHOP_ACTIVITY_CODE.
        startActivityForResult(intent, SHOP_ACTIVITY_CODE)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // As on the splash, leaving the shop picker with no shop chosen reopens it.
        if (requestCode == SHOP_ACTIVITY_CODE) {
            // The outcome follows the presenter's isShopSelected, not resultCode or data. A
            // canceled picker therefore still closes this screen when a shop is already set.
            if (presenter.isShopSelected) {
                closeActivity()
            } else {
                Toast.makeText(this, getString(R.string.alert_please_select_store), Toast.LENGTH_LONG).show()
                // Each return without a shop starts the picker again, so it keeps coming back
                // until a shop is chosen.
                showShopsPicker()
            }
        }
    }

    override fun closeActivity() {
        // Only this path sets RESULT_OK; finishing through back sets no result, which the caller
        // receives as canceled.
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showDeliveryMethodAlert() {
        hideDialog()
        // The method picked in the alert is passed to the presenter, and the alert is held in
        // alertDialog like the others.
        alertDialog = AlertDialogFactory.showDeliveryMethodAlert(
            this,
            getString(R.string.attention),
            getString(R.string.alert_pick_delivery_method)
        ) { presenter.onDeliveryMethodPicked(it) }
    }

    override fun showConfirmPrevShopDialog(shop: StoreOutput) {
        hideDialog()
        // The first button, choose another shop, calls onStoreSelectClicked, and the second, yes,
        // confirms this shop. The message shows the shop's name and address joined by a comma.
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(R.string.pickup_method_confirmation_alert, shop.name + ", " + shop.address),
            getString(R.string.button_choose_other_shop),
            getString(R.string.button_yes),
            { presenter.onStoreSelectClicked() },
            { presenter.onConfirmPickupShop(shop) }
        )
    }

    override fun showError(errorRes: Int) {
        hideDialog()
        // Only an OK button and no actions, so pressing it just closes the alert.
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            getString(errorRes),
            getString(R.string.button_ok),
            null,
            null,
            null
        )
    }

    override fun showCityStopListDialog(checkCitiesStopResponse: String) {
        hideDialog()
        // The server's text is shown unchanged. Both buttons answer through setOrderType: true
        // from OK and false from the pickup button.
        alertDialog = AlertDialogFactory.show(
            this,
            getString(R.string.attention),
            checkCitiesStopResponse,
            getString(R.string.button_ok),
            getString(R.string.button_pick_order_by_self),
            { presenter.setOrderType(true) },
            { presenter.setOrderType(false) }
        )
    }

    override fun showSetCountry(flagUrl: String) {
        countryName = flagUrl
        // invalidateOptionsMenu makes onCreateOptionsMenu run again, so the new name replaces the
        // old item.
        invalidateOptionsMenu()
    }

    override fun showCountries(resposCountry: Array<Country>) {
        // A new sheet each time. The list is set before show, so it is in place when the sheet is
        // displayed.
        countrySheet = CountryBottomSheet().apply {
            countryList = resposCountry.toList()
            show(supportFragmentManager, "CountryBottomSheet")
        }
    }

    override fun showCountySelector(showSelector: Boolean) {
        showCountrySelector = showSelector
        // Rebuilds the menu so the country item appears or disappears at once.
        invalidateOptionsMenu()
    }
}
