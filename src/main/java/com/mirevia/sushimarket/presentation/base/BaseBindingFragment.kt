/*
 * Base fragment that creates its ViewBinding from the constructor-supplied factory in onCreateView
 * and nulls it in onDestroyView, so the binding is not held past the view.
 */
package com.mirevia.sushimarket.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

open class BaseBindingFragment<V : ViewBinding>(
    private val binder: (LayoutInflater, ViewGroup?, Boolean) -> V
) : Fragment() {

    private var _binding: V? = null
    protected val binding: V?
        get() = _binding

    protected fun requireBinding(): V = checkNotNull(_binding)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This uses the fragment's layoutInflater property, not the inflater parameter.
        // attachToRoot is false because the returned view is attached by the fragment manager.
        _binding = binder.invoke(layoutInflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        _binding = null
        super.onDestroyView()
    }

}
