package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.network.rest.servers.store.services.products.responses.GetProductLanguageValuesResponse;

import io.reactivex.functions.Function;
import retrofit2.Response;

/**
 * LanguageValuesMapper's step ("response.body()!!.toDbProductEditLanguageValues(set.first.id, productId)"): the
 * product's values in a language as the shop answered them, as the editor stores them.
 */
public final class ResponseToDbMapper implements Function {
    public final ConnectionSet set;
    public final long productId;

    public ResponseToDbMapper(ConnectionSet set, long productId) {
        this.set = set;
        this.productId = productId;
    }

    @Override
    public final Object apply(Object obj) {
        GetProductLanguageValuesResponse body = (GetProductLanguageValuesResponse) ((Response) obj).body();
        return AppUtilsKt.toDbProductEditLanguageValues(body.getLanguageValues(), ((DbConnection) set.first).id, productId);
    }
}
