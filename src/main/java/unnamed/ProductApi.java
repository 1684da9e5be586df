/*
 * Declares a Retrofit service in which every method sends a POST to the same relative index.php
 * path and picks the server action with the call_function query parameter. Retrofit resolves that
 * path against the base URL of the instance that creates this interface, and the configured
 * converter turns each body or part into request data. Each call returns an RxJava Single of
 * Response, so nothing is sent until subscription. An HTTP error status arrives as a Response to
 * inspect rather than as an error, while network failures still fail the Single. Three methods
 * send multipart bodies that pair a part named data with a file part.
 */
package unnamed;

import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.Part;
import io.reactivex.Single;
import okhttp3.MultipartBody;

import com.melvirix.network.rest.servers.store.services.products.responses.AddProductFeatureResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.AddProductToPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.CreateProductCustomizationFieldResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.CreateProductSpecificPriceResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductCombinationResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductCustomizationFieldResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFeaturesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductFromPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.DeleteProductResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetAttributesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductAttachedFilesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductCustomizationFieldsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductDescriptionEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductDetailsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductFeaturesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductLanguageValuesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductOptionsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductPricingSettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductQuantitySettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPriceCombinationsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductSpecificPricesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductsToAddInPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductAssignedFilesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductCombinationResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductCustomizationFieldResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductDescriptionResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductOptionsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductPricingSettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductQuantitySettingsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.SaveProductSpecificPriceResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.UpdateProductFeatureResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.UploadProductAttachedFileResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetNewProductDataResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductCombinationsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.GetProductPackResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.SaveProductEditResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.UploadProductImageResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetAssignedProductCategoriesResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.categories.GetProductCategoriesToAssignResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.AddRelatedProductResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.DeleteRelatedProductResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.GetRelatedProductsResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.relatedProducts.SearchRelatedProductsToAddResponse;
import com.melvirix.network.rest.servers.store.services.products.responses.editProduct.specificPrice.SearchCustomersResponse;
import retrofit2.Response;

public interface ProductApi {

	/**
	 * Sends a StoreRequest instead of a request class of its own and returns GetProductsResponse,
	 * the same type that searchProducts returns.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_products")
	Single<Response<GetProductsResponse>> getProducts(@Body StoreRequest request);

	/**
	 * Posts get_product_details with its own request class and reads a GetProductDetailsResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_details")
	Single<Response<GetProductDetailsResponse>> getProductDetails(@Body GetProductDetailsRequest request);

	/**
	 * Reads pricing settings; the matching save call below takes a ProductPricing body rather than
	 * a request class.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_pricing_settings")
	Single<Response<GetProductPricingSettingsResponse>> getProductPricingSettings(@Body GetProductPricingSettingsRequest request);

	/**
	 * The body here is the ProductPricing model itself, so the converter serializes that type
	 * directly.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_pricing_settings")
	Single<Response<SaveProductPricingSettingsResponse>> saveProductPricingSettings(@Body ProductPricing request);

	/**
	 * Reads quantity settings as a plain body call, unlike the multipart save that follows.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_quantity_settings")
	Single<Response<GetProductQuantitySettingsResponse>> getProductQuantitySettings(@Body GetProductQuantitySettingsRequest request);

	@Multipart
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_quantity_settings")
	Single<Response<SaveProductQuantitySettingsResponse>> saveProductQuantitySettings(@Part("data") SaveProductQuantitySettingsRequest request, @Part MultipartBody.Part file);

	/**
	 * Returns specific prices in a GetProductSpecificPricesResponse; the save and create calls
	 * below both post a SaveProductSpecificPriceRequest.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_specific_prices")
	Single<Response<GetProductSpecificPricesResponse>> getProductEditSpecificPrices(@Body GetProductSpecificPricesRequest request);

	/**
	 * Posts get_product_edit_specific_price_combinations, an action and response type separate
	 * from getProductEditCombinations.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_specific_price_combinations")
	Single<Response<GetProductSpecificPriceCombinationsResponse>> getProductEditSpecificPriceCombinations(@Body GetProductEditSpecificPriceCombinationsRequest request);

	/**
	 * Shares its request class with createProductSpecificPrice, so only call_function and the
	 * response type differ, and picking the wrong method still compiles.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_specific_price")
	Single<Response<SaveProductSpecificPriceResponse>> saveProductSpecificPrice(@Body SaveProductSpecificPriceRequest request);

	/**
	 * Sends the same body as saveProductSpecificPrice to the create_product_specific_price action
	 * and gets a CreateProductSpecificPriceResponse back.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=create_product_specific_price")
	Single<Response<CreateProductSpecificPriceResponse>> createProductSpecificPrice(@Body SaveProductSpecificPriceRequest request);

	/**
	 * Reads customization fields; save, create and delete follow, and the first two share
	 * SaveProductCustomizationFieldRequest.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_customization_fields")
	Single<Response<GetProductCustomizationFieldsResponse>> getProductEditCustomizationFields(@Body GetProductCustomizationFieldsRequest request);

	/**
	 * Reads product features; the add, update and delete calls each have their own request and
	 * response class.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_features")
	Single<Response<GetProductFeaturesResponse>> getProductEditFeatures(@Body GetProductFeaturesRequest request);

	/**
	 * Adds a feature with an AddProductFeatureRequest; its reply type is separate from the update
	 * reply below.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_product_feature")
	Single<Response<AddProductFeatureResponse>> addProductFeature(@Body AddProductFeatureRequest request);

	/**
	 * Updates a feature through update_product_feature; its request class differs from the add
	 * call, so the two bodies are not interchangeable.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_product_feature")
	Single<Response<UpdateProductFeatureResponse>> updateProductFeature(@Body UpdateProductFeatureRequest request);

	/**
	 * Uses the plural action delete_product_features with a DeleteProductFeaturesRequest body.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_features")
	Single<Response<DeleteProductFeaturesResponse>> deleteProductFeatures(@Body DeleteProductFeaturesRequest request);

	/**
	 * Saves a customization field with a body class that createProductCustomizationField also
	 * uses, so only call_function tells the server which action to run.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_customization_field")
	Single<Response<SaveProductCustomizationFieldResponse>> saveProductCustomizationField(@Body SaveProductCustomizationFieldRequest request);

	/**
	 * Creates a customization field from a SaveProductCustomizationFieldRequest and returns a
	 * CreateProductCustomizationFieldResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=create_product_customization_field")
	Single<Response<CreateProductCustomizationFieldResponse>> createProductCustomizationField(@Body SaveProductCustomizationFieldRequest request);

	/**
	 * Deletes a customization field using its own request class,
	 * DeleteProductCustomizationFieldRequest.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_customization_field")
	Single<Response<DeleteProductCustomizationFieldResponse>> deleteProductCustomizationField(@Body DeleteProductCustomizationFieldRequest request);

	/**
	 * Reads language values through get_product_edit_language_values.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_language_values")
	Single<Response<GetProductLanguageValuesResponse>> getProductEditLanguageValues(@Body GetProductLanguageValuesRequest request);

	/**
	 * Description and short description use the same request class and response type; only the
	 * call_function value tells them apart.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_description")
	Single<Response<GetProductDescriptionEditResponse>> getProductEditDescription(@Body ProductDescriptionEditRequest request);

	/**
	 * Short-description counterpart of getProductEditDescription, posting
	 * get_product_edit_short_description with the same ProductDescriptionEditRequest.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_short_description")
	Single<Response<GetProductDescriptionEditResponse>> getProductEditShortDescription(@Body ProductDescriptionEditRequest request);

	/**
	 * Saves the description; saveProductShortDescription takes the same
	 * SaveProductDescriptionRequest and returns the same SaveProductDescriptionResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_description")
	Single<Response<SaveProductDescriptionResponse>> saveProductDescription(@Body SaveProductDescriptionRequest request);

	/**
	 * Posts save_product_short_description, so the same body sent through saveProductDescription
	 * reaches the other action instead.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_short_description")
	Single<Response<SaveProductDescriptionResponse>> saveProductShortDescription(@Body SaveProductDescriptionRequest request);

	/**
	 * Reads combinations as a GetProductCombinationsResponse, the type generateProductCombinations
	 * also returns, so one handler can process both replies.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_combinations")
	Single<Response<GetProductCombinationsResponse>> getProductEditCombinations(@Body GetProductCombinationsRequest request);

	/**
	 * Saves a single combination through save_product_combination.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_combination")
	Single<Response<SaveProductCombinationResponse>> saveProductCombination(@Body SaveProductCombinationRequest request);

	/**
	 * Deletes a combination with a DeleteProductCombinationRequest and reads a
	 * DeleteProductCombinationResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_combination")
	Single<Response<DeleteProductCombinationResponse>> deleteProductCombination(@Body DeleteProductCombinationRequest request);

	/**
	 * Posts generate_product_combinations and gets back the combination list type used by
	 * getProductEditCombinations, not a response type of its own.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=generate_product_combinations")
	Single<Response<GetProductCombinationsResponse>> generateProductCombinations(@Body GenerateProductCombinationsRequest request);

	/**
	 * Reads attached files; assigning and uploading follow, and the upload is multipart.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_attached_files")
	Single<Response<GetProductAttachedFilesResponse>> getProductEditAttachedFiles(@Body GetProductAttachedFilesRequest request);

	/**
	 * Sends save_product_edit_assigned_files with a SaveProductAssignedFilesRequest as a plain
	 * body, unlike the upload below.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_edit_assigned_files")
	Single<Response<SaveProductAssignedFilesResponse>> saveProductEditAssignedFiles(@Body SaveProductAssignedFilesRequest request);

	/**
	 * Multipart upload in which the request becomes the data part and the file part, built by the
	 * caller, carries its own name and content.
	 */
	@Multipart
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=upload_product_attached_file")
	Single<Response<UploadProductAttachedFileResponse>> uploadProductAttachedFile(@Part("data") UploadProductAttachedFileRequest request, @Part MultipartBody.Part file);

	/**
	 * Deletes a product through delete_product.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product")
	Single<Response<DeleteProductResponse>> deleteProduct(@Body DeleteProductRequest request);

	/**
	 * Duplicates a product and gets back a GetProductEditResponse, the type getProductEditData
	 * returns.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=duplicate_product")
	Single<Response<GetProductEditResponse>> duplicateProduct(@Body DuplicateProductRequest request);

	/**
	 * Searches with a SearchProductsRequest and returns GetProductsResponse, the same type as
	 * getProducts.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_products")
	Single<Response<GetProductsResponse>> searchProducts(@Body SearchProductsRequest request);

	/**
	 * Reads attributes as a GetAttributesResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_attributes")
	Single<Response<GetAttributesResponse>> getProductEditAttributes(@Body GetProductEditAttributesRequest request);

	/**
	 * Loads edit data as a GetProductEditResponse, the same response type duplicateProduct
	 * returns.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_data")
	Single<Response<GetProductEditResponse>> getProductEditData(@Body GetProductEditRequest request);

	/**
	 * Reads data through get_new_product_data, with its own request and response classes.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_new_product_data")
	Single<Response<GetNewProductDataResponse>> getNewProductData(@Body GetNewProductDataRequest request);

	/**
	 * Reads product options; saveProductOptions writes them back with a SaveProductOptionsRequest.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_options")
	Single<Response<GetProductOptionsResponse>> getProductEditOptions(@Body GetProductOptionsRequest request);

	/**
	 * Saves options through save_product_options.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_options")
	Single<Response<SaveProductOptionsResponse>> saveProductOptions(@Body SaveProductOptionsRequest request);

	/**
	 * Searches customers and reads a SearchCustomersResponse from the specificPrice response
	 * package.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_product_edit_customers")
	Single<Response<SearchCustomersResponse>> searchProductEditCustomers(@Body SearchProductEditCustomersRequest request);

	/**
	 * The request class is SearchRelatedProductsRequest, while the response class is
	 * SearchRelatedProductsToAddResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_related_products_to_add")
	Single<Response<SearchRelatedProductsToAddResponse>> searchRelatedProductsToAdd(@Body SearchRelatedProductsRequest request);

	/**
	 * Reads related products; the add and delete calls follow, each with its own request class.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_related_products")
	Single<Response<GetRelatedProductsResponse>> getProductEditRelatedProducts(@Body GetRelatedProductsRequest request);

	/**
	 * Adds a related product through add_related_product.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_related_product")
	Single<Response<AddRelatedProductResponse>> addRelatedProduct(@Body AddRelatedProductRequest request);

	/**
	 * Removes a related product through delete_related_product.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_related_product")
	Single<Response<DeleteRelatedProductResponse>> deleteRelatedProduct(@Body DeleteRelatedProductRequest request);

	/**
	 * Saves the product with a SaveProductRequest and reads a SaveProductEditResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product")
	Single<Response<SaveProductEditResponse>> saveProduct(@Body SaveProductRequest request);

	/**
	 * Reads the categories available to assign; the assigned list and its update follow.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_categories_to_assign")
	Single<Response<GetProductCategoriesToAssignResponse>> getProductEditCategoriesToAssign(@Body GetProductCategoriesToAssignRequest request);

	/**
	 * Reads assigned categories as a GetAssignedProductCategoriesResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_assigned_categories")
	Single<Response<GetAssignedProductCategoriesResponse>> getProductEditAssignedCategories(@Body GetAssignedProductCategoriesRequest request);

	/**
	 * Returns the same GetAssignedProductCategoriesResponse type as the read above, so one parser
	 * handles both replies.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_assigned_product_categories")
	Single<Response<GetAssignedProductCategoriesResponse>> updateAssignedProductCategories(@Body UpdateAssignedProductCategoriesRequest request);

	/**
	 * Searches products for a pack and returns a GetProductsToAddInPackResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_products_to_add_in_pack")
	Single<Response<GetProductsToAddInPackResponse>> searchProductsToAddInPack(@Body SearchProductsToAddInPackRequest request);

	/**
	 * Reads pack items as a GetProductPackResponse.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_pack_items")
	Single<Response<GetProductPackResponse>> getProductEditPackItems(@Body GetProductPackRequest request);

	/**
	 * Adds a product to the pack through add_product_to_pack.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_product_to_pack")
	Single<Response<AddProductToPackResponse>> addProductToPack(@Body AddProductToPackRequest request);

	/**
	 * Removes a product from the pack through delete_product_from_pack.
	 */
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_from_pack")
	Single<Response<DeleteProductFromPackResponse>> deleteProductFromPack(@Body DeleteProductFromPackRequest request);

	/**
	 * Multipart image upload in which UploadProductImageRequest becomes the data part and the file
	 * part is sent as the caller built it.
	 */
	@Multipart
	@POST(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=upload_product_image")
	Single<Response<UploadProductImageResponse>> uploadProductImage(@Part("data") UploadProductImageRequest request, @Part MultipartBody.Part file);
}
