/*
 * Fills a grid of preset colors, binding one packed ARGB color from the array to each cell in
 * getView through a view holder that is reused via the view tag. The selected position gets the
 * check drawable. The check tint and panel border are chosen from the color's alpha and, for
 * opaque colors, its luminance, so the mark stays visible. selectedIndex and shapeType are
 * mutable, and a change only shows once cells are bound again.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melvirix.assistant.prestashop.R;
import com.jaredrummler.android.colorpicker.ColorPanelView;

/**
 * Adapter for a grid of preset colors that marks the selected color with a check image.
 */
public class ColorPresetAdapter extends BaseAdapter {

    /**
     * Packed ARGB ints; the array length is the item count and each position indexes into it.
     */
    public final int[] colors;
    public final ColorSelectionListener listener;
    public int selectedIndex;
    /**
     * 0 inflates the square item layout and any other value the circle layout, read only when a
     * new holder is made.
     */
    public int shapeType;

    public ColorPresetAdapter(ColorSelectionListener listener, int[] colors, int selectedIndex, int shapeType) {
        this.listener = listener;
        this.colors = colors;
        this.selectedIndex = selectedIndex;
        this.shapeType = shapeType;
    }

    @Override
    public int getCount() {
        return colors.length;
    }

    @Override
    public Object getItem(int position) {
        return colors[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views carry the holder that ColorViewHolder stored in their tag, so the cast
        // holds only for views this adapter created.
        ColorViewHolder holder;
        if (convertView == null) {
            holder = new ColorViewHolder(parent.getContext());
            convertView = holder.itemView;
        } else {
            holder = (ColorViewHolder) convertView.getTag();
        }
        int rgbColor = colors[position];
        int alpha = Color.alpha(rgbColor);
        holder.colorPanel.setColor(rgbColor);
        // Resource id 0 clears the image, so unselected cells show no check.
        holder.checkImage.setImageResource(selectedIndex == position ? R.drawable.cpv_preset_checked : 0);
        holder.colorPanel.setBorderColor(holder.borderColor);
        // Partly transparent colors: at alpha 0xA5 (165) or below, the border is the same color
        // made opaque and the check is tinted black, e.g. 0x80FF0000 gets border 0xFFFF0000; above
        // it the default border stays and the check is white.
        if (alpha != 0xFF) { // transparent color
            if (alpha <= 0xA5) {
                holder.colorPanel.setBorderColor(rgbColor | 0xFF000000);
                holder.checkImage.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
            } else {
                holder.colorPanel.setBorderColor(holder.borderColor);
                holder.checkImage.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            }
        } else if (position == selectedIndex && ColorMath.luminance(colors[position]) >= 0.65) {
            holder.checkImage.setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
        } else {
            holder.checkImage.setColorFilter(null);
        }
        // Listeners are replaced on every bind, so a recycled cell reports its current position.
        holder.colorPanel.setOnClickListener(new PresetClickListener(holder, position));
        holder.colorPanel.setOnLongClickListener(new PresetLongClickListener(holder));
        return convertView;
    }

    /**
     * Holds the views of one grid item.
     */
    public final class ColorViewHolder {
        public View itemView;
        public ColorPanelView colorPanel;
        public ImageView checkImage;
        public int borderColor;

        public ColorViewHolder(Context context) {
            itemView = View.inflate(context, shapeType == 0
                    ? R.layout.cpv_color_item_square : R.layout.cpv_color_item_circle, null);
            colorPanel = itemView.findViewById(R.id.cpv_color_panel_view);
            checkImage = itemView.findViewById(R.id.cpv_color_image_view);
            // Keeps the layout's own border color so getView can restore it after a transparent
            // color has changed the border.
            borderColor = colorPanel.getBorderColor();
            itemView.setTag(this);
        }
    }

    public interface ColorSelectionListener {
    }
}
