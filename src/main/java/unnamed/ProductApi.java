package unnamed;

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

public interface ProductApi {

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_products")
	PendingCall<ApiResponse<GetProductsResponse>> getProducts(@JsonBody StoreRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_details")
	PendingCall<ApiResponse<GetProductDetailsResponse>> getProductDetails(@JsonBody GetProductDetailsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_pricing_settings")
	PendingCall<ApiResponse<GetProductPricingSettingsResponse>> getProductPricingSettings(@JsonBody GetProductPricingSettingsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_pricing_settings")
	PendingCall<ApiResponse<SaveProductPricingSettingsResponse>> saveProductPricingSettings(@JsonBody ProductPricing request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_quantity_settings")
	PendingCall<ApiResponse<GetProductQuantitySettingsResponse>> getProductQuantitySettings(@JsonBody GetProductQuantitySettingsRequest request);

	@MultipartRequest
	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_quantity_settings")
	PendingCall<ApiResponse<SaveProductQuantitySettingsResponse>> saveProductQuantitySettings(@FormPart("data") SaveProductQuantitySettingsRequest request, @FormPart MultipartPayload.FilePart file);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_specific_prices")
	PendingCall<ApiResponse<GetProductSpecificPricesResponse>> getProductEditSpecificPrices(@JsonBody GetProductSpecificPricesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_specific_price_combinations")
	PendingCall<ApiResponse<GetProductSpecificPriceCombinationsResponse>> getProductEditSpecificPriceCombinations(@JsonBody GetProductEditSpecificPriceCombinationsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_specific_price")
	PendingCall<ApiResponse<SaveProductSpecificPriceResponse>> saveProductSpecificPrice(@JsonBody SaveProductSpecificPriceRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=create_product_specific_price")
	PendingCall<ApiResponse<CreateProductSpecificPriceResponse>> createProductSpecificPrice(@JsonBody SaveProductSpecificPriceRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_customization_fields")
	PendingCall<ApiResponse<GetProductCustomizationFieldsResponse>> getProductEditCustomizationFields(@JsonBody GetProductCustomizationFieldsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_features")
	PendingCall<ApiResponse<GetProductFeaturesResponse>> getProductEditFeatures(@JsonBody GetProductEditFeaturesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_product_feature")
	PendingCall<ApiResponse<AddProductFeatureResponse>> addProductFeature(@JsonBody AddProductFeatureRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_product_feature")
	PendingCall<ApiResponse<UpdateProductFeatureResponse>> updateProductFeature(@JsonBody UpdateProductFeatureRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_features")
	PendingCall<ApiResponse<DeleteProductFeaturesResponse>> deleteProductFeatures(@JsonBody DeleteProductFeaturesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_customization_field")
	PendingCall<ApiResponse<SaveProductCustomizationFieldResponse>> saveProductCustomizationField(@JsonBody SaveProductCustomizationFieldRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=create_product_customization_field")
	PendingCall<ApiResponse<CreateProductCustomizationFieldResponse>> createProductCustomizationField(@JsonBody SaveProductCustomizationFieldRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_customization_field")
	PendingCall<ApiResponse<DeleteProductCustomizationFieldResponse>> deleteProductCustomizationField(@JsonBody DeleteProductCustomizationFieldRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_language_values")
	PendingCall<ApiResponse<GetProductLanguageValuesResponse>> getProductEditLanguageValues(@JsonBody GetProductEditLanguageValuesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_description")
	PendingCall<ApiResponse<GetProductDescriptionEditResponse>> getProductEditDescription(@JsonBody ProductDescriptionEditRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_short_description")
	PendingCall<ApiResponse<GetProductDescriptionEditResponse>> getProductEditShortDescription(@JsonBody ProductDescriptionEditRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_description")
	PendingCall<ApiResponse<SaveProductDescriptionResponse>> saveProductDescription(@JsonBody SaveProductDescriptionRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_short_description")
	PendingCall<ApiResponse<SaveProductDescriptionResponse>> saveProductShortDescription(@JsonBody SaveProductDescriptionRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_combinations")
	PendingCall<ApiResponse<GetProductCombinationsResponse>> getProductEditCombinations(@JsonBody GetProductCombinationsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_combination")
	PendingCall<ApiResponse<SaveProductCombinationResponse>> saveProductCombination(@JsonBody SaveProductCombinationRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_combination")
	PendingCall<ApiResponse<DeleteProductCombinationResponse>> deleteProductCombination(@JsonBody DeleteProductCombinationRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=generate_product_combinations")
	PendingCall<ApiResponse<GetProductCombinationsResponse>> generateProductCombinations(@JsonBody GenerateProductCombinationsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_attached_files")
	PendingCall<ApiResponse<GetProductAttachedFilesResponse>> getProductEditAttachedFiles(@JsonBody GetProductEditAttachedFilesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_edit_assigned_files")
	PendingCall<ApiResponse<SaveProductAssignedFilesResponse>> saveProductEditAssignedFiles(@JsonBody SaveProductAssignedFilesRequest request);

	@MultipartRequest
	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=upload_product_attached_file")
	PendingCall<ApiResponse<UploadProductAttachedFileResponse>> uploadProductAttachedFile(@FormPart("data") UploadProductAttachedFileRequest request, @FormPart MultipartPayload.FilePart file);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product")
	PendingCall<ApiResponse<DeleteProductResponse>> deleteProduct(@JsonBody DeleteProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=duplicate_product")
	PendingCall<ApiResponse<GetProductEditResponse>> duplicateProduct(@JsonBody DuplicateProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_products")
	PendingCall<ApiResponse<GetProductsResponse>> searchProducts(@JsonBody SearchProductsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_attributes")
	PendingCall<ApiResponse<GetAttributesResponse>> getProductEditAttributes(@JsonBody GetProductEditAttributesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_data")
	PendingCall<ApiResponse<GetProductEditResponse>> getProductEditData(@JsonBody GetProductEditRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_new_product_data")
	PendingCall<ApiResponse<GetNewProductDataResponse>> getNewProductData(@JsonBody GetNewProductDataRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_options")
	PendingCall<ApiResponse<GetProductOptionsResponse>> getProductEditOptions(@JsonBody GetProductOptionsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_options")
	PendingCall<ApiResponse<SaveProductOptionsResponse>> saveProductOptions(@JsonBody SaveProductOptionsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_product_edit_customers")
	PendingCall<ApiResponse<SearchCustomersResponse>> searchProductEditCustomers(@JsonBody ServerRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_related_products_to_add")
	PendingCall<ApiResponse<SearchRelatedProductsToAddResponse>> searchRelatedProductsToAdd(@JsonBody SearchRelatedProductsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_related_products")
	PendingCall<ApiResponse<GetRelatedProductsResponse>> getProductEditRelatedProducts(@JsonBody GetRelatedProductsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_related_product")
	PendingCall<ApiResponse<AddRelatedProductResponse>> addRelatedProduct(@JsonBody AddRelatedProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_related_product")
	PendingCall<ApiResponse<DeleteRelatedProductResponse>> deleteRelatedProduct(@JsonBody DeleteRelatedProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product")
	PendingCall<ApiResponse<SaveProductEditResponse>> saveProduct(@JsonBody SaveProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_categories_to_assign")
	PendingCall<ApiResponse<GetProductCategoriesToAssignResponse>> getProductEditCategoriesToAssign(@JsonBody GetProductCategoriesToAssignRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_assigned_categories")
	PendingCall<ApiResponse<GetAssignedProductCategoriesResponse>> getProductEditAssignedCategories(@JsonBody GetAssignedProductCategoriesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_assigned_product_categories")
	PendingCall<ApiResponse<GetAssignedProductCategoriesResponse>> updateAssignedProductCategories(@JsonBody UpdateAssignedProductCategoriesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_products_to_add_in_pack")
	PendingCall<ApiResponse<GetProductsToAddInPackResponse>> searchProductsToAddInPack(@JsonBody SearchProductsToAddInPackRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_pack_items")
	PendingCall<ApiResponse<GetProductPackResponse>> getProductEditPackItems(@JsonBody GetProductPackItemsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_product_to_pack")
	PendingCall<ApiResponse<AddProductToPackResponse>> addProductToPack(@JsonBody AddProductToPackRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_from_pack")
	PendingCall<ApiResponse<DeleteProductFromPackResponse>> deleteProductFromPack(@JsonBody DeleteProductFromPackRequest request);

	@MultipartRequest
	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=upload_product_image")
	PendingCall<ApiResponse<UploadProductImageResponse>> uploadProductImage(@FormPart("data") UploadProductImageRequest request, @FormPart MultipartPayload.FilePart file);
}
