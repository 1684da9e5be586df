package unnamed

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.melvirix.assistant.prestashop.R

/**
 * Divider line under every row of a list but the last. Each argument is an optional resource id
 * (null = the default): the line height dimension (default 1 px), the end indent dimension
 * (default 0), the color (default: the theme's colorDivider) and the start indent dimension
 * (default 0; block_indent keeps the line clear of the row's leading icon).
 */
class BlockIndentDecoration(
    context: Context,
    heightId: Int? = null,
    endIndentId: Int? = null,
    colorId: Int? = null,
    startIndentId: Int? = null
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { style = Paint.Style.FILL }
    private val height: Int
    private val endIndent: Int
    private val startIndent: Int

    init {
        val resources = context.resources
        paint.color = if (colorId != null) {
            resources.getColor(colorId, context.theme)
        } else {
            val attributes = context.obtainStyledAttributes(intArrayOf(R.attr.colorDivider))
            val color = attributes.getColor(0, 0x1F000000)
            attributes.recycle()
            color
        }
        height = heightId?.let { resources.getDimensionPixelSize(it) } ?: 1
        endIndent = endIndentId?.let { resources.getDimensionPixelSize(it) } ?: 0
        startIndent = startIndentId?.let { resources.getDimensionPixelSize(it) } ?: 0
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val last = position == RecyclerView.NO_POSITION || position == count - 1
        outRect.set(0, 0, 0, if (last) 0 else height)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter ?: return
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) endIndent else startIndent
        val right = parent.width - parent.paddingRight - if (rtl) startIndent else endIndent
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position == adapter.itemCount - 1) {
                continue
            }
            val top = child.bottom + Math.round(child.translationY)
            canvas.drawRect(left.toFloat(), top.toFloat(), right.toFloat(), (top + height).toFloat(), paint)
        }
    }
}
