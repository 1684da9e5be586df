/*
 * List that also offers typed Item access, a copy operation and its backing data.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
	
	//获取&添加Item
	public Item getItem(int index);
	public void addItem(Item item);
	
	public ItemList copyOfItems();
	
	/**
	 * 获取内部的数据
	 */
	public List<?> getItems();

}
