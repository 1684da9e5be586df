/*
 * When a page is selected, moves the owner dialog's spinner to the same position, copies that
 * item's url and name into the image view model and binds the item's state.
 */
package unnamed

import androidx.viewpager.widget.ViewPager

class TabPageChangeListener(private val owner: ImageEditDialogFragment) : ViewPager.SimpleOnPageChangeListener() {

    override fun onPageSelected(position: Int) {
        with(owner) {
            binding.imageSpinner.setSelection(position)
            val adapter = binding.imagePager.adapter as ImagesAdapter
            (adapter.items[position] as ImagesAdapter.Item).run {
                imageViewModel.url = url
                imageViewModel.name = name
                bindState(this)
            }
        }
    }
}
