/*
 * Request model carrying a single product id, serialized by Gson under the JSON key "id", with
 * value equality on that id.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class GetProductDetailsRequest extends ApiModel
{
    @SerializedName("id")
    private long productId;

    public GetProductDetailsRequest(long productId)
    {
        super();
        this.productId = productId;
    }

    /**
     * Equal only to another GetProductDetailsRequest with the same id; the class is final, so no
     * subclass can break symmetry.
     */
    public boolean equals(Object other)
    {
        if(this == other)
        {
            return true;
        }
        else
        {
            if(!(other instanceof GetProductDetailsRequest))
            {
                return false;
            }
            else
            {
                GetProductDetailsRequest productDetailsRequest = (GetProductDetailsRequest) other;
                return productId == productDetailsRequest.productId;
            }
        }
    }

    public int hashCode()
    {
        // Consistent with equals: equal ids always give equal hashes.
        return Long.hashCode(productId);
    }

    @Override
    public String toString()
    {
        // Appends the id and a closing parenthesis to the prefix, e.g.
        // GetProductDetailsRequest(productId=42).
        return StringUtils2.appendAndBuild(StringUtils2.newBuilder("GetProductDetailsRequest(productId="), productId, ')');
    }
}
