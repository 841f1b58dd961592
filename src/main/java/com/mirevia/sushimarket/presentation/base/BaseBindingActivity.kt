/*
 * Base activity that builds its ViewBinding with the constructor-supplied factory in onCreate,
 * uses the binding's root as the content view, and releases the binding in onDestroy.
 */
package com.mirevia.sushimarket.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

open class BaseBindingActivity<V : ViewBinding>(
    private val binder: (LayoutInflater) -> V
) : BaseActivity() {

    private var _binding: V? = null

    /**
     * Throws IllegalStateException before onCreate or after onDestroy.
     */
    protected fun requireBinding(): V = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = binder.invoke(layoutInflater)
        setContentView(requireBinding().root)
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }
}
