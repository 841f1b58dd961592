/*
 * Presents a developer panel for switching the app to a custom host address, saving that address,
 * closing the screen or restarting the whole process. Views are bound by ButterKnife once the
 * layout is set. User actions go to DevPresenter, which stores the setting and answers through
 * initChangeLocalHost and saveSuccess.
 */
package ru.welrorel.screens.devpanel

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.ButterKnife

import com.jakewharton.processphoenix.ProcessPhoenix

import moxy.presenter.InjectPresenter

import ru.welrorel.R
import ru.welrorel.screens.base.BaseActivity
import ru.welrorel.utils.KeyboardHelper

class DevActivity : BaseActivity(), DevView {

    @InjectPresenter
    lateinit var presenter: DevPresenter

    @BindView(R.id.dev_panel)
    lateinit var container: ConstraintLayout

    @BindView(R.id.restart_app)
    lateinit var btnRestartApp: TextView

    @BindView(R.id.close)
    lateinit var btnClose: ImageButton

    @BindView(R.id.check_use_local_host)
    lateinit var checkUseLocalHost: CheckBox

    @BindView(R.id.host_name)
    lateinit var hostName: EditText

    @BindView(R.id.save_host)
    lateinit var saveHost: ImageButton

    @BindView(R.id.change_host)
    lateinit var changeHost: ConstraintLayout


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dev)

        // Binding must come after setContentView, because the lateinit fields are looked up in the
        // inflated layout, and touching them earlier throws.
        ButterKnife.bind(this)

        // Runs on user taps and also when initChangeLocalHost sets the box in code. Each change,
        // including the one that restores the stored value, goes to the presenter with whatever
        // text the field holds at that moment.
        checkUseLocalHost.setOnCheckedChangeListener { _, isChecked ->
            changeHost.visibility = if (isChecked) View.VISIBLE else View.GONE

            presenter.changeLocalHost(isChecked, hostName.text.toString())
        }

        saveHost.setOnClickListener {
            val newHost = hostName.text.toString()
            if (!newHost.startsWith("http://") && !newHost.startsWith("https://")) {
                Toast.makeText(applicationContext, "Адрес должен начинаться с 'http://' или 'https://'", Toast.LENGTH_SHORT).show()
            } else {
                presenter.changeLocalHost(true, newHost)
            }
        }

        container.setOnClickListener {
            KeyboardHelper.hideKeyboard(applicationContext, window.decorView)
        }

        btnClose.setOnClickListener { finish() }

        btnRestartApp.setOnClickListener {
            // Kills and relaunches the app process, so all in-memory state, this screen's
            // included, starts over.
            ProcessPhoenix.triggerRebirth(applicationContext)
        }
    }

    override fun initChangeLocalHost(isChecked: Boolean, host: String) {
        checkUseLocalHost.isChecked = isChecked
        hostName.setText(host, TextView.BufferType.EDITABLE)
    }

    override fun saveSuccess() {
        Toast.makeText(applicationContext, "Адрес успешно изменен", Toast.LENGTH_SHORT).show()
    }

    override fun onBackPressed() {
        finish()
    }
}
