/*
 * Accepts a menu; the nested callback supplies item data and reacts to actions.
 */
package unnamed;

public interface MenuItemListener2
{
    void setMenu(final r2 menu);
    
    public interface ItemCallback
    {
        t2 getItemData();
        
        void onItemAction(final t2 item, final int type);
    }
}
