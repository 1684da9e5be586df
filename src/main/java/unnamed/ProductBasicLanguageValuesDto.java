/*
 * Holds one language's texts for a product, mapped to and from snake_case JSON keys by Gson
 * through @SerializedName. Every field except languageId has a setter. equals, hashCode and
 * toString cover the same seven fields in declaration order, so two instances with equal fields
 * compare equal and hash alike. The mask constructor lets callers leave out any of the six text
 * values.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ProductBasicLanguageValuesDto {

        /**
         * Gson matches this field to the JSON key named here, not to the Java name, so renaming
         * the field keeps the JSON format but changing the string changes the key it maps.
         */
        @SerializedName("language_id")
        private long languageId;

        @SerializedName("product_name")
        private String productName;

        @SerializedName("link_rewrite")
        private String linkRewrite;

        @SerializedName("meta_title")
        private String metaTitle;

        @SerializedName("meta_description")
        private String metaDescription;

        @SerializedName("delivery_in_stock")
        private String deliveryInStock;

        @SerializedName("delivery_out_of_stock")
        private String deliveryOutOfStock;

    /**
     * Mask bits 2, 4, 8, 16, 32 and 64 map to the six text parameters in order. Bit 1 is not
     * checked, so languageId is always kept. Example: mask 6 (2 | 4) nulls productName and
     * linkRewrite and keeps the rest. A set bit wins over any value passed for that parameter.
     */
    public ProductBasicLanguageValuesDto(long languageId, String productName, String linkRewrite, String metaTitle, String metaDescription, String deliveryInStock, String deliveryOutOfStock, int mask) {
            // Bits of the mask reset the matching optional values to null
            if ((mask & 2) != 0) {
                productName = null;
            }
            if ((mask & 4) != 0) {
                linkRewrite = null;
            }
            if ((mask & 8) != 0) {
                metaTitle = null;
            }
            if ((mask & 16) != 0) {
                metaDescription = null;
            }
            if ((mask & 32) != 0) {
                deliveryInStock = null;
            }
            if ((mask & 64) != 0) {
                deliveryOutOfStock = null;
            }
            // Fields are assigned after the mask checks, so the stored values are the parameters
            // after any nulling.
            this.languageId = languageId;
            this.productName = productName;
            this.linkRewrite = linkRewrite;
            this.metaTitle = metaTitle;
            this.metaDescription = metaDescription;
            this.deliveryInStock = deliveryInStock;
            this.deliveryOutOfStock = deliveryOutOfStock;
        }

        public final String getDeliveryInStock() {
            return this.deliveryInStock;
        }

        public final String getDeliveryOutOfStock() {
            return this.deliveryOutOfStock;
        }

        /**
         * languageId has no setter, so apart from Gson's direct field access it changes only
         * through the constructor.
         */
        public final long getLanguageId() {
            return this.languageId;
        }

        public final String getLinkRewrite() {
            return this.linkRewrite;
        }

        public final String getMetaDescription() {
            return this.metaDescription;
        }

        public final String getMetaTitle() {
            return this.metaTitle;
        }

        /**
         * getName returns the same value as getProductName.
         */
        public final String getName() {
            return getProductName();
        }

        public final String getProductName() {
            return this.productName;
        }

        public final void setDeliveryInStock(String str) {
            this.deliveryInStock = str;
        }

        public final void setDeliveryOutOfStock(String str) {
            this.deliveryOutOfStock = str;
        }

        public final void setLinkRewrite(String str) {
            this.linkRewrite = str;
        }

        public final void setMetaDescription(String str) {
            this.metaDescription = str;
        }

        public final void setMetaTitle(String str) {
            this.metaTitle = str;
        }

        public final void setProductName(String str) {
            this.productName = str;
        }

        /**
         * Output lists name=value pairs in field order, with null printed as "null". The last
         * field and the closing ')' are passed to StringUtils2.appendAndBuild to finish the text.
         */
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("ProductBasicLanguageValuesDto(languageId=");
            sb.append(this.languageId);
            sb.append(", productName=");
            sb.append(this.productName);
            sb.append(", linkRewrite=");
            sb.append(this.linkRewrite);
            sb.append(", metaTitle=");
            sb.append(this.metaTitle);
            sb.append(", metaDescription=");
            sb.append(this.metaDescription);
            sb.append(", deliveryInStock=");
            sb.append(this.deliveryInStock);
            sb.append(", deliveryOutOfStock=");
            return StringUtils2.appendAndBuild(sb, this.deliveryOutOfStock, ')');
        }

        /**
         * Identity returns true at once. Otherwise the other object must be this type, languageId
         * must match by value, and each string must match through Intrinsics.areEqual, which
         * treats two nulls as equal.
         */
        public boolean equals(Object object) {
            if (this != object) {
                if (!(object instanceof ProductBasicLanguageValuesDto)) {
                    return false;
                }
                ProductBasicLanguageValuesDto other = (ProductBasicLanguageValuesDto) object;
                if (this.languageId != other.languageId) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.productName, other.productName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.linkRewrite, other.linkRewrite)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.metaTitle, other.metaTitle)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.metaDescription, other.metaDescription)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deliveryInStock, other.deliveryInStock)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.deliveryOutOfStock, other.deliveryOutOfStock)) {
                    return false;
                }
            }
            return true;
        }

        public int hashCode() {
            // This is the usual 31-based fold over the fields in equals order: null strings add 0
            // and int overflow wraps silently. Example: languageId 1 with all strings null gives 1
            // multiplied by 31 six times, which is 887503681.
            int result = Long.hashCode(this.languageId) * 31;
            String str = this.productName;
            int i = 0;
            int hashCode = (result + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.linkRewrite;
            int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.metaTitle;
            int hashCode3 = (hashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.metaDescription;
            int hashCode4 = (hashCode3 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.deliveryInStock;
            int hashCode5 = (hashCode4 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.deliveryOutOfStock;
            // The last field is added without a further multiply by 31, which ends the fold.
            if (str6 != null) {
                i = str6.hashCode();
            }
            return hashCode5 + i;
        }
    }
