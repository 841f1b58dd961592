/*
 * Developer screen for switching to a custom host address, saving it, and restarting the process.
 * The check box shows or hides the host editor and sends the choice to the presenter, and the save
 * button checks the address scheme first. The presenter sends the stored values back through
 * initChangeLocalHost. The applyingSavedHost flag stops that restore from being saved again.
 */
package com.mirevia.sushimarket.presentation.screens.devPanel

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.jakewharton.processphoenix.ProcessPhoenix
import com.mirevia.sushimarket.databinding.ActivityDevBinding
import com.mirevia.sushimarket.presentation.base.BaseBindingActivity
import com.mirevia.sushimarket.utils.KeyboardHelper
import moxy.presenter.InjectPresenter

class DevActivity : BaseBindingActivity<ActivityDevBinding>(ActivityDevBinding::inflate), DevView {

    @InjectPresenter
    lateinit var presenter: DevPresenter

    /**
     * True only while initChangeLocalHost sets the check box from code, so the listener does not
     * save.
     */
    private var applyingSavedHost = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requireBinding().checkUseLocalHost.setOnCheckedChangeListener { _, isChecked ->
            requireBinding().changeHost.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Unchecking also saves, using whatever text is currently in the host field.
            if (!applyingSavedHost) presenter.changeLocalHost(isChecked, requireBinding().hostName.text.toString())
        }

        requireBinding().saveHost.setOnClickListener {
            val host = requireBinding().hostName.text.toString()
            if (!host.startsWith("http://") && !host.startsWith("https://"))
                Toast.makeText(applicationContext, "Адрес должен начинаться с 'http://' или 'https://'", Toast.LENGTH_SHORT).show()
            else presenter.changeLocalHost(true, host)
        }

        // Tapping the panel background hides the keyboard.
        requireBinding().devPanel.setOnClickListener { KeyboardHelper.hideKeyboard(applicationContext, window.decorView) }

        requireBinding().close.setOnClickListener { finish() }

        // Restarts the whole app process through ProcessPhoenix.
        requireBinding().restartApp.setOnClickListener { ProcessPhoenix.triggerRebirth(applicationContext) }
    }

    override fun initChangeLocalHost(isChecked: Boolean, host: String) {
        // The text is filled first, so the field already holds the stored host when the check box
        // changes.
        requireBinding().hostName.setText(host, TextView.BufferType.EDITABLE)
        // The flag is raised only around the check box assignment and cleared right after it.
        applyingSavedHost = true
        requireBinding().checkUseLocalHost.isChecked = isChecked
        applyingSavedHost = false
    }

    override fun saveSuccess() {
        Toast.makeText(applicationContext, "Адрес успешно изменен", Toast.LENGTH_SHORT).show()
    }

}
