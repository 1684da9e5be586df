/*
 * Applies an edited combination DTO to the local database for one connection in three steps. It
 * patches the stored combination, replaces its image links, then updates its per-shop rows using
 * finalPrice. Each step is skipped when its DTO data is null, and no step depends on another
 * succeeding.
 */
package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbProductCombination;
import com.melvirix.databaseSchema.entities.DbProductCombinationToImage;
import com.melvirix.databaseSchema.entities.DbProductCombinationToShop;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProductCombinationSaveTask implements Runnable {
	public final AppDatabase database;
	public final String connectionId;
	public final CombinationDto dto;
	public final long combinationId;
	public final String finalPrice;

	public ProductCombinationSaveTask(AppDatabase appDatabase, String connectionId, CombinationDto combinationDto, long combinationId, String finalPrice) {
		this.database = appDatabase;
		this.connectionId = connectionId;
		this.dto = combinationDto;
		this.combinationId = combinationId;
		this.finalPrice = finalPrice;
	}

	@Override
	public final void run() {
		AppDatabase appDatabase = this.database;
		String connectionId = this.connectionId;
		CombinationDto combinationDto = this.dto;
		long combinationId = this.combinationId;
		String finalPrice = this.finalPrice;
		// The Kotlin null checks reject a null database, connection id, DTO or price before any
		// read. combinationId is primitive and needs no check.
		Intrinsics.checkNotNullParameter(appDatabase, "$this_modify");
		Intrinsics.checkNotNullParameter(connectionId, "$connectionId");
		Intrinsics.checkNotNullParameter(combinationDto, "$dto");
		Intrinsics.checkNotNullParameter(finalPrice, "$finalPrice");
		// The combination is looked up by the DTO id. If no row is found, only the field patch is
		// skipped, and images and shops are still processed.
		DbProductCombination current = appDatabase.getProductCombinationDao().getCombination(connectionId, combinationDto.getId());
		if (current != null) {
			ProductCombinationDao combinationDao = appDatabase.getProductCombinationDao();
			String reference = combinationDto.getReference();
			// A non-null DTO field overwrites the stored value, while a null one keeps it; fields
			// are never cleared.
			if (reference != null) {
				Intrinsics.checkNotNullParameter(reference, "<set-?>");
				current.reference = reference;
			}
			String ean13 = combinationDto.getEan13();
			if (ean13 != null) {
				Intrinsics.checkNotNullParameter(ean13, "<set-?>");
				current.ean13 = ean13;
			}
			String isbn = combinationDto.getIsbn();
			if (isbn != null) {
				Intrinsics.checkNotNullParameter(isbn, "<set-?>");
				current.isbn = isbn;
			}
			String upc = combinationDto.getUpc();
			if (upc != null) {
				Intrinsics.checkNotNullParameter(upc, "<set-?>");
				current.upc = upc;
			}
			String location = combinationDto.getLocation();
			if (location != null) {
				Intrinsics.checkNotNullParameter(location, "<set-?>");
				current.location = location;
			}
			// A single update writes all patched fields.
			combinationDao.update(current);
		}
		Iterable imageIds = combinationDto.getImageIds();
		// Null image ids leave the links untouched. An empty list deletes every link and inserts
		// none.
		if (imageIds != null) {
			// Deleting first makes the new list replace the old links instead of adding to them.
			appDatabase.getCombinationImageDao().deleteByCombination(connectionId, combinationDto.getId());
			BaseCombinationImageDao productCombinationToImageDao = appDatabase.getCombinationImageDao();
			// Initial capacity is the iterable's size when it is a collection, otherwise 10.
			ArrayList images = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(imageIds, 10));
			for (Object item : imageIds) {
				long imageId = ((Number) item).longValue();
				// Each link row stores both the combinationId argument and the DTO's own id.
				images.add(new DbProductCombinationToImage(connectionId, combinationId, combinationDto.getId(), imageId, 0L, 16));
			}
			productCombinationToImageDao.insert(images);
		}
		Iterable shops = combinationDto.getValues();
		if (shops != null) {
			for (Object obj : shops) {
				CombinationValueDto shopDto = (CombinationValueDto) obj;
				final long shopId = shopDto.getShopId();
				ProductCombinationToShopDao productCombinationToShopDao = appDatabase.getProductCombinationToShopDao();
				// A shop id of -1 applies the value to every shop row found for the combination;
				// for example, three rows give three updates. Any other id updates only that
				// shop's row.
				if (shopId == -1) {
					for (DbProductCombinationToShop combinationToShop : productCombinationToShopDao.findCombinationsByShop(connectionId, combinationDto.getId())) {
						EntityDao2 combinationToShopDao = appDatabase.getProductCombinationToShopDao();
						ProductCombinationRepository.applyCombinationUpdate(finalPrice, combinationToShop, shopDto);
						combinationToShopDao.update(combinationToShop);
					}
				} else {
					DbProductCombinationToShop combinationToShop2 = productCombinationToShopDao.findCombination(connectionId, shopDto.getShopId(), combinationDto.getId());
					// A shop with no existing row is skipped, not created.
					if (combinationToShop2 == null) {
						continue;
					} else {
						EntityDao2 combinationToShopDao2 = appDatabase.getProductCombinationToShopDao();
						ProductCombinationRepository.applyCombinationUpdate(finalPrice, combinationToShop2, shopDto);
						combinationToShopDao2.update(combinationToShop2);
					}
				}
			}
		}
	}
}
