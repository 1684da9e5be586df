/*
 * Shows the version description as a pager of two child pages and records the current version code
 * as already described. onCreateView must run first, because the other methods read the lateinit
 * binding. onActivityCreated then wires the click, layout and page-change listeners and fills the
 * pager. animateNavigationButtons compares the pager's current item with lastPageIndex to decide
 * which of back, next and ok are shown.
 */
package com.melvirix.assistant.ui.versionDescription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import unnamed.AnimateOnLayoutListener
import unnamed.AnimationConstants
import unnamed.AppComponentHolder
import unnamed.AuthNavigationClickListener
import unnamed.BuildConfig
import unnamed.DefaultTransition
import unnamed.FragmentVersionDescriptionBinding
import unnamed.NextPageClickListener
import unnamed.StateSavingFragment
import unnamed.VersionDescriptionClickListener
import unnamed.VersionPageChangeListener
import unnamed.VersionPagerPreviousListener
import unnamed.ViewPagerAdapter
import unnamed.withTransition

class VersionDescriptionFragment : StateSavingFragment() {
    lateinit var binding: FragmentVersionDescriptionBinding
    /**
     * Stays 0 until onActivityCreated derives it from the adapter, so before that only the first
     * page counts as last.
     */
    private var lastPageIndex = 0

    /**
     * With two pages (lastPageIndex 1), page 0 shows only next and page 1 shows back and ok,
     * inside one animated transition.
     */
    fun animateNavigationButtons() {
        val transition = DefaultTransition().also {
            it.duration = AnimationConstants.DEFAULT_DURATION
        }
        binding.root.withTransition(transition) {
            binding.backTextView.visibility =
                if (binding.viewPager.currentItem > 0) View.VISIBLE else View.GONE
            binding.nextTextView.visibility =
                if (binding.viewPager.currentItem < lastPageIndex) View.VISIBLE else View.GONE
            binding.okTextView.visibility =
                if (binding.viewPager.currentItem == lastPageIndex) View.VISIBLE else View.GONE
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstance: Bundle?
    ): View {
        binding = FragmentVersionDescriptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onActivityCreated(savedInstance: Bundle?) {
        super.onActivityCreated(savedInstance)
        val appComponent = AppComponentHolder.component
        // Written on every onActivityCreated, so opening this screen once marks the running
        // build's version as described.
        appComponent.components.preferences().lastDescribedVersionCode =
            BuildConfig.VERSION_CODE
        binding.root.viewTreeObserver.addOnGlobalLayoutListener(AnimateOnLayoutListener(this))

        binding.backTextView.setOnClickListener(VersionPagerPreviousListener(this))
        binding.nextTextView.setOnClickListener(NextPageClickListener(this))
        binding.okTextView.setOnClickListener(AuthNavigationClickListener(this))
        binding.toolbar.setNavigationOnClickListener(VersionDescriptionClickListener(this))

        binding.viewPager.adapter = ViewPagerAdapter(
            childFragmentManager,
            listOf(
                VersionDescriptionFixesFragment(),
                VersionDescriptionNotesFragment()
            )
        )
        // The pager holds two pages, so this becomes 1. It must be set after the adapter, and it
        // tracks the list above if pages are added.
        lastPageIndex = (binding.viewPager.adapter as ViewPagerAdapter).pageCount() - 1

        binding.viewPager.addOnPageChangeListener(VersionPageChangeListener(this))
    }

    companion object {
        private val DEFAULT_PAGE = 0
    }
}
