/*
 * Compound menu entry that inflates its own layout and fills the title text and button image from
 * the FloatingActionButtonMenuItem styleable attributes. Click listeners set on the entry go to
 * the inner button instead of the container.
 */
package com.melvirix.assistant.views.floatingActionButtonMenu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvirix.assistant.prestashop.R
import unnamed.FloatingActionButtonMenuItemBinding

class FloatingActionButtonMenuItem : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_floating_action_button_menu_item, this)

        // The binding is built after inflation, so the children it refers to already exist.
        binding = FloatingActionButtonMenuItemBinding.bind(this)

        val attrsArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.FloatingActionButtonMenuItem
        )
        binding.title.text = attrsArray.getText(R.styleable.FloatingActionButtonMenuItem_text)
        // An image_resource attribute that is absent falls back to resource id 0.
        binding.button.setImageResource(
            attrsArray.getResourceId(R.styleable.FloatingActionButtonMenuItem_image_resource, 0)
        )
        attrsArray.recycle()
    }

    lateinit var binding: FloatingActionButtonMenuItemBinding

    /**
     * Only presses on the inner button reach the listener. The container itself gets no listener.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }
}
