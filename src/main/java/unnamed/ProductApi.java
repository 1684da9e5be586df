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
import retrofit2.Response;

public interface ProductApi {

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_products")
	PendingCall<Response<GetProductsResponse>> getProducts(@JsonBody StoreRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_details")
	PendingCall<Response<GetProductDetailsResponse>> getProductDetails(@JsonBody GetProductDetailsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_pricing_settings")
	PendingCall<Response<GetProductPricingSettingsResponse>> getProductPricingSettings(@JsonBody GetProductPricingSettingsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_pricing_settings")
	PendingCall<Response<SaveProductPricingSettingsResponse>> saveProductPricingSettings(@JsonBody ProductPricing request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_quantity_settings")
	PendingCall<Response<GetProductQuantitySettingsResponse>> getProductQuantitySettings(@JsonBody GetProductQuantitySettingsRequest request);

	@MultipartRequest
	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_quantity_settings")
	PendingCall<Response<SaveProductQuantitySettingsResponse>> saveProductQuantitySettings(@FormPart("data") SaveProductQuantitySettingsRequest request, @FormPart MultipartPayload.FilePart file);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_specific_prices")
	PendingCall<Response<GetProductSpecificPricesResponse>> getProductEditSpecificPrices(@JsonBody GetProductSpecificPricesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_specific_price_combinations")
	PendingCall<Response<GetProductSpecificPriceCombinationsResponse>> getProductEditSpecificPriceCombinations(@JsonBody GetProductEditSpecificPriceCombinationsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_specific_price")
	PendingCall<Response<SaveProductSpecificPriceResponse>> saveProductSpecificPrice(@JsonBody SaveProductSpecificPriceRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=create_product_specific_price")
	PendingCall<Response<CreateProductSpecificPriceResponse>> createProductSpecificPrice(@JsonBody SaveProductSpecificPriceRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_customization_fields")
	PendingCall<Response<GetProductCustomizationFieldsResponse>> getProductEditCustomizationFields(@JsonBody GetProductCustomizationFieldsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_features")
	PendingCall<Response<GetProductFeaturesResponse>> getProductEditFeatures(@JsonBody GetProductEditFeaturesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_product_feature")
	PendingCall<Response<AddProductFeatureResponse>> addProductFeature(@JsonBody AddProductFeatureRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_product_feature")
	PendingCall<Response<UpdateProductFeatureResponse>> updateProductFeature(@JsonBody UpdateProductFeatureRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_features")
	PendingCall<Response<DeleteProductFeaturesResponse>> deleteProductFeatures(@JsonBody DeleteProductFeaturesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_customization_field")
	PendingCall<Response<SaveProductCustomizationFieldResponse>> saveProductCustomizationField(@JsonBody SaveProductCustomizationFieldRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=create_product_customization_field")
	PendingCall<Response<CreateProductCustomizationFieldResponse>> createProductCustomizationField(@JsonBody SaveProductCustomizationFieldRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_customization_field")
	PendingCall<Response<DeleteProductCustomizationFieldResponse>> deleteProductCustomizationField(@JsonBody DeleteProductCustomizationFieldRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_language_values")
	PendingCall<Response<GetProductLanguageValuesResponse>> getProductEditLanguageValues(@JsonBody GetProductEditLanguageValuesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_description")
	PendingCall<Response<GetProductDescriptionEditResponse>> getProductEditDescription(@JsonBody ProductDescriptionEditRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_short_description")
	PendingCall<Response<GetProductDescriptionEditResponse>> getProductEditShortDescription(@JsonBody ProductDescriptionEditRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_description")
	PendingCall<Response<SaveProductDescriptionResponse>> saveProductDescription(@JsonBody SaveProductDescriptionRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_short_description")
	PendingCall<Response<SaveProductDescriptionResponse>> saveProductShortDescription(@JsonBody SaveProductDescriptionRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_combinations")
	PendingCall<Response<GetProductCombinationsResponse>> getProductEditCombinations(@JsonBody GetProductCombinationsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_combination")
	PendingCall<Response<SaveProductCombinationResponse>> saveProductCombination(@JsonBody SaveProductCombinationRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_combination")
	PendingCall<Response<DeleteProductCombinationResponse>> deleteProductCombination(@JsonBody DeleteProductCombinationRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=generate_product_combinations")
	PendingCall<Response<GetProductCombinationsResponse>> generateProductCombinations(@JsonBody GenerateProductCombinationsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_attached_files")
	PendingCall<Response<GetProductAttachedFilesResponse>> getProductEditAttachedFiles(@JsonBody GetProductEditAttachedFilesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_edit_assigned_files")
	PendingCall<Response<SaveProductAssignedFilesResponse>> saveProductEditAssignedFiles(@JsonBody SaveProductAssignedFilesRequest request);

	@MultipartRequest
	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=upload_product_attached_file")
	PendingCall<Response<UploadProductAttachedFileResponse>> uploadProductAttachedFile(@FormPart("data") UploadProductAttachedFileRequest request, @FormPart MultipartPayload.FilePart file);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product")
	PendingCall<Response<DeleteProductResponse>> deleteProduct(@JsonBody DeleteProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=duplicate_product")
	PendingCall<Response<GetProductEditResponse>> duplicateProduct(@JsonBody DuplicateProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_products")
	PendingCall<Response<GetProductsResponse>> searchProducts(@JsonBody SearchProductsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_attributes")
	PendingCall<Response<GetAttributesResponse>> getProductEditAttributes(@JsonBody GetProductEditAttributesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_data")
	PendingCall<Response<GetProductEditResponse>> getProductEditData(@JsonBody GetProductEditRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_new_product_data")
	PendingCall<Response<GetNewProductDataResponse>> getNewProductData(@JsonBody GetNewProductDataRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_options")
	PendingCall<Response<GetProductOptionsResponse>> getProductEditOptions(@JsonBody GetProductOptionsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product_options")
	PendingCall<Response<SaveProductOptionsResponse>> saveProductOptions(@JsonBody SaveProductOptionsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_product_edit_customers")
	PendingCall<Response<SearchCustomersResponse>> searchProductEditCustomers(@JsonBody ServerRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_related_products_to_add")
	PendingCall<Response<SearchRelatedProductsToAddResponse>> searchRelatedProductsToAdd(@JsonBody SearchRelatedProductsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_related_products")
	PendingCall<Response<GetRelatedProductsResponse>> getProductEditRelatedProducts(@JsonBody GetRelatedProductsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_related_product")
	PendingCall<Response<AddRelatedProductResponse>> addRelatedProduct(@JsonBody AddRelatedProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_related_product")
	PendingCall<Response<DeleteRelatedProductResponse>> deleteRelatedProduct(@JsonBody DeleteRelatedProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=save_product")
	PendingCall<Response<SaveProductEditResponse>> saveProduct(@JsonBody SaveProductRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_categories_to_assign")
	PendingCall<Response<GetProductCategoriesToAssignResponse>> getProductEditCategoriesToAssign(@JsonBody GetProductCategoriesToAssignRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_assigned_categories")
	PendingCall<Response<GetAssignedProductCategoriesResponse>> getProductEditAssignedCategories(@JsonBody GetAssignedProductCategoriesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=update_assigned_product_categories")
	PendingCall<Response<GetAssignedProductCategoriesResponse>> updateAssignedProductCategories(@JsonBody UpdateAssignedProductCategoriesRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=search_products_to_add_in_pack")
	PendingCall<Response<GetProductsToAddInPackResponse>> searchProductsToAddInPack(@JsonBody SearchProductsToAddInPackRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=get_product_edit_pack_items")
	PendingCall<Response<GetProductPackResponse>> getProductEditPackItems(@JsonBody GetProductPackItemsRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=add_product_to_pack")
	PendingCall<Response<AddProductToPackResponse>> addProductToPack(@JsonBody AddProductToPackRequest request);

	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=delete_product_from_pack")
	PendingCall<Response<DeleteProductFromPackResponse>> deleteProductFromPack(@JsonBody DeleteProductFromPackRequest request);

	@MultipartRequest
	@ApiRoute(value = "index.php?fc=module&module=bridgeconnector&controller=mobassistantconnector&call_function=upload_product_image")
	PendingCall<Response<UploadProductImageResponse>> uploadProductImage(@FormPart("data") UploadProductImageRequest request, @FormPart MultipartPayload.FilePart file);
}
