/*
 * RecyclerView adapter that inflates one row per product type item and binds a title and a tinted
 * icon to it. onCreateViewHolder builds rows. onBindViewHolder hands items from the base list to
 * the inner holder, which picks the icon from the type's ordinal and, for ordinal 0, from whether
 * the item has combinations. A row tap sends the item currently bound to that holder to the
 * adapter's listener field, if one is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirix.assistant.prestashop.R;
import kotlin.jvm.internal.Intrinsics;

public final class ProductTypeAdapter
  extends BaseListAdapter
{
  /**
   * Set by the owner to receive row taps; while it is null, taps are ignored.
   */
  public ProductTypeClickListener listener;
  
  public ProductTypeAdapter() {}
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // The holder is cast without a check, so every holder must come from onCreateViewHolder below.
    Intrinsics.checkNotNullParameter(holder, "holder");
    ((ProductTypeViewHolder)holder).bind(items.get(position));
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    Intrinsics.checkNotNullParameter(parent, "parent");
    // attachToRoot is false because RecyclerView attaches the row itself.
    View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_product_type, parent, false);
    return new ProductTypeViewHolder(itemView);
  }
  
  /**
   * An inner, non-static class, so each click reads the adapter's listener as it is at tap time.
   */
  public final class ProductTypeViewHolder
    extends BaseViewHolder
    implements View.OnClickListener
  {
    public final ImageView imageView;
    public final TextView titleView;
    
    public ProductTypeViewHolder(View itemView)
    {
      super(itemView);
      // The whole row is the click target; both child views are looked up once here and reused on
      // every bind.
      itemView.setOnClickListener(this);
      imageView = ((ImageView)itemView.findViewById(R.id.imageView));
      titleView = ((TextView)itemView.findViewById(R.id.titleTextView));
    }
    
    @Override
    public final void onClick(View view)
    {
      // The listener is read into a local once, so the null check and the call use the same value.
      ProductTypeClickListener clickListener = listener;
      if (clickListener != null) {
        clickListener.onProductTypeClick((ProductTypeItem)getItem());
      }
    }
    
    @Override
    public void onBind(Object value)
    {
      ProductTypeItem item = (ProductTypeItem)value;
      Intrinsics.checkNotNullParameter(item, "item");
      titleView.setText(item.title);
      ImageView iconView = imageView;
      int iconRes;
      // Ordinal 0 picks one of two standard icons, 1 the pack icon and 2 the virtual icon; any
      // other value throws, naming the type in the message.
      switch (item.productType.ordinal())
      {
      default: 
        StringBuilder builder = new StringBuilder();
        builder.append("ProductType ");
        builder.append(item.productType);
        builder.append(" is not supported");
        String message = builder.toString();
        throw new IllegalArgumentException(message);
      case 2: 
        iconRes = R.drawable.ic_product_type_virtual;
        break;
      case 1: 
        iconRes = R.drawable.ic_product_type_pack;
        break;
      case 0: 
        // Only ordinal 0 looks at hasCombinations; for example, a standard item with combinations
        // gets the combinations icon.
        if (item.hasCombinations) {
          iconRes = R.drawable.ic_product_type_standard_with_combinations;
        } else {
          iconRes = R.drawable.ic_product_type_standard;
        }
        break;
      }
      iconView.setImageResource(iconRes);
      // mutate() gives this view its own drawable state, so the tint does not change the same
      // resource drawn elsewhere.
      Drawable drawable = iconView.getDrawable().mutate();
      Context context = iconView.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "context");
      // The tint is resolved from the current theme's colorIcon attribute, so it follows the
      // active theme.
      drawable.setTint(MiscUtils.resolveThemeColor(context, R.attr.colorIcon));
    }
  }
  
  public static abstract interface ProductTypeClickListener
  {
    /**
     * Receives the bound item on each row tap.
     */
    public abstract void onProductTypeClick(ProductTypeItem item);
  }
}
