package unnamed

/**
 * One row of the attribute choice: an attribute group (with its attributes, open or closed) or one
 * attribute of a group (chosen or not). Built from the shop's get_product_edit_attributes answer
 * (AttributeGroupsMapper); the choice screen marks attributes, the generator reads the marked ones.
 */
sealed class ProductAttributeItem {

    data class Group(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val type: String,
        @JvmField val children: List<Attribute>,
        @JvmField var expanded: Boolean
    ) : ProductAttributeItem()

    data class Attribute(
        @JvmField val id: Long,
        @JvmField val name: String,
        @JvmField val color: String?,
        @JvmField val texture: String?,
        @JvmField var selected: Boolean
    ) : ProductAttributeItem()
}
