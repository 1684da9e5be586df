/*
 * A JSON-mapped pair of shop id and cover flag, compared and hashed by both values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ImageShopDto {
    /**
     * Gson reads and writes these fields under the JSON names given here, not under the Java
     * names.
     */
    @SerializedName(value="shop_id")
    private long shopId;
    @SerializedName(value="cover")
    private boolean cover;

    public ImageShopDto(long shopId, boolean cover) {
        this.shopId = shopId;
        this.cover = cover;
    }

    public final boolean getCover() {
        return cover;
    }

    /** Whether the image is the cover in this shop (the image lists show it selected). */
    public final boolean isSelected() {
        return cover;
    }

    public final long getShopId() {
        return shopId;
    }

    public final void setCover(boolean cover) {
        this.cover = cover;
    }

    /**
     * Two instances are equal only when both shopId and cover match; the class is final, so no
     * subclass can take part.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImageShopDto)) {
            return false;
        }
        ImageShopDto imageShopDto = (ImageShopDto) obj;
        if (shopId != imageShopDto.shopId) {
            return false;
        }
        return cover == imageShopDto.cover;
    }

    /**
     * Combines the same two fields that equals compares; e.g. shopId 5 and cover true give 31 * 5
     * + 1 = 156.
     */
    @Override
    public int hashCode() {
        return (31 * Long.hashCode(shopId)) + (cover ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ImageShopDto(shopId=");
        sb.append(shopId);
        sb.append(", cover=");
        sb.append(cover);
        sb.append(')');
        return sb.toString();
    }
}
