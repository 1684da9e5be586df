/*
 * Turns a store server's connection-settings HTTP response into the entity rows kept for one
 * connection, returned together as a ConnectionStateHolder. The constructor captures the
 * connection's identity and credentials plus the existing settings and state. apply combines these
 * with values from the response body into a DbConnection. It then updates the settings object in
 * place and converts the currencies, order statuses, shop groups, languages and carriers into
 * entity lists, each tagged with the same connectionId.
 */
package unnamed;

import android.graphics.Color;

import com.melvirix.databaseSchema.entities.DbCarrier;
import com.melvirix.databaseSchema.entities.DbCarrierLanguage;
import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbConnectionSettings;
import com.melvirix.databaseSchema.entities.DbConnectionState;
import com.melvirix.databaseSchema.entities.DbCurrency;
import com.melvirix.databaseSchema.entities.DbLanguage;
import com.melvirix.databaseSchema.entities.DbShopGroup;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetConnectionSettingsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.CarrierDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.CarrierLanguageValuesDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.CurrencyDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.LanguageDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.OrderStatusDto;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;
import timber.log.Timber;

public final class ConnectionResponseMapper implements ThrowingFunction {
    public final String connectionId;
    public final String url;
    public final String userName;
    public final String passwordHash;
    /**
     * Mutated by apply (connection name, order status colours), so the caller's instance sees
     * those changes after mapping.
     */
    public final DbConnectionSettings settings;
    public final DbConnectionState state;

    @Override
    public final Object apply(Object input) {
        String connectionId = this.connectionId;
        String url = this.url;
        String userName = this.userName;
        String passwordHash = this.passwordHash;
        DbConnectionSettings settings = this.settings;
        DbConnectionState state = this.state;
        // The input must be a Retrofit Response; any other type fails here with ClassCastException
        // before mapping starts.
        Response response = (Response) input;
        Intrinsics.checkNotNullParameter(connectionId, "$id");
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(userName, "$userName");
        Intrinsics.checkNotNullParameter(passwordHash, "$passwordHash");
        Intrinsics.checkNotNullParameter(settings, "$settings");
        Intrinsics.checkNotNullParameter(state, "$state");
        Intrinsics.checkNotNullParameter(response, "response");
        GetConnectionSettingsResponse body = (GetConnectionSettingsResponse) response.body();

        // A missing body (for example, an empty response) throws NullPointerException here, so no
        // entities are built from a failed call.
        Intrinsics.checkNotNull(body);
        Intrinsics.checkNotNullParameter(body, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");
        Intrinsics.checkNotNullParameter(url, "url");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(passwordHash, "passwordHash");
        Intrinsics.checkNotNullParameter(settings, "settings");
        Intrinsics.checkNotNullParameter(state, "state");

        int moduleVersion = body.getModuleVersion();
        String cartVersion = body.getCartVersion();
        boolean showShopTree = body.getShowShopTree();
        String token = body.getToken();

        // Identity and credentials come from the constructor, while the module version, cart
        // version, shop-tree flag and token come from the server.
        DbConnection dbConnection = new DbConnection(connectionId, url, userName, passwordHash, moduleVersion, cartVersion, showShopTree, token);

        // The stored name is overwritten only when automatic naming is enabled; otherwise any
        // existing name is kept.
        if (settings.getRetrieveNameAutomatically()) {
            settings.setConnectionName(body.getConnectionName());
        }

        for (OrderStatusDto orderStatus : body.getOrderStatuses()) {
            try {
                // Colours already stored for a status id take precedence, so the server colour is
                // used only for ids not yet in the map.
                if (!settings.getOrderStatusesColors().containsKey(orderStatus.getId())) {
                    settings.getOrderStatusesColors().put(orderStatus.getId(), Color.parseColor(orderStatus.getColor()));
                }
            } catch (IllegalArgumentException e) {
                Timber.e(e);
            }
        }


        // Groups the connection, its settings and its state, which are passed on as the first
        // element of the result.
        ConnectionSet connectionSet = new ConnectionSet(dbConnection, settings, state);


        Iterable currencies = body.getCurrencies();
        Intrinsics.checkNotNullParameter(currencies, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");

        // collectionSizeOrDefault gives the real size for a Collection and 10 for any other
        // Iterable; it is only a capacity hint for the list.
        int size = CollectionsKt.collectionSizeOrDefault(currencies, 10);
        ArrayList<DbCurrency> list = new ArrayList<>(size);
        Iterator<CurrencyDto> it = currencies.iterator();

        while (it.hasNext()) {
            CurrencyDto currencyDto = it.next();
            Intrinsics.checkNotNullParameter(currencyDto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");


            long code = currencyDto.getCode();
            String symbol = currencyDto.getSymbol();
            String name = currencyDto.getName();
            boolean defaultForAllShops = currencyDto.isDefaultForAllShops();

            // Each currency is keyed by connectionId plus its code, and 0L is passed as the last
            // field for every row.
            list.add(new DbCurrency(connectionId, code, symbol, name, defaultForAllShops, 0L));
        }


        // Order statuses and shop groups are converted by helper methods with the same
        // connectionId tagging.
        List list1 = AppUtils.toDbOrderStatuses(body.getOrderStatuses(), connectionId);
        List list2 = AppUtils.toDbShopGroups(body.getShopGroups(), connectionId);

        List list3;

        // Non-empty shop group lists get an extra placeholder group with id -1
        if (!((ArrayList) list2).isEmpty()) {
            list3 = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection) list2);
            list3.add(new ComponentResult(new DbShopGroup(connectionId, -1L, "", false, false, 0L, 32), (List) EmptyList.INSTANCE));

        }


        Iterable languages = body.getLanguages();
        Intrinsics.checkNotNullParameter(languages, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");


        int languagesSize = CollectionsKt.collectionSizeOrDefault(languages, 10);
        ArrayList list4 = new ArrayList(languagesSize);

        for (Object l : languages) {
            LanguageDto languageDto = (LanguageDto) l;
            Intrinsics.checkNotNullParameter(languageDto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");

            long languageId = languageDto.getLanguageId();
            String name = languageDto.getName();
            String isoCode = languageDto.getIsoCode();
            boolean isDefault = languageDto.isDefault();

            // Language rows copy the id, name, ISO code and default flag unchanged.
            list4.add(new DbLanguage(connectionId, languageId, name, isoCode, isDefault, 0L));


        }


        Iterable carriers = body.getCarriers();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(carriers, 10));

        for (Object element : carriers) {
            CarrierDto carrierDto = (CarrierDto) element;
            Intrinsics.checkNotNullParameter(carrierDto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");

            long carrierId = carrierDto.getCarrierId();
            String name = carrierDto.getName();
            String carrierUrl = carrierDto.getUrl();
            // A carrier without a URL is stored with an empty string instead of null.
            if (carrierUrl == null) {
                carrierUrl = "";
            }
            boolean status = carrierDto.getStatus();

            DbCarrier dbCarrier = new DbCarrier(connectionId, carrierId, name, carrierUrl, status, 0L);
            Iterable languageValues = carrierDto.getLanguageValues();

            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(languageValues, 10));
            for (CarrierLanguageValuesDto carrierLanguageValuesDto : (Iterable<CarrierLanguageValuesDto>) languageValues) {

                // The carrier id comes from the parent carrier, because each language value row is
                // nested under its carrier.
                long carrierId1 = carrierDto.getCarrierId();
                long shopId = carrierLanguageValuesDto.getShopId();
                long languageId = carrierLanguageValuesDto.getLanguageId();
                String delay = carrierLanguageValuesDto.getDelay();

                arrayList2.add(new DbCarrierLanguage(connectionId, carrierId1, shopId, languageId, delay, 0L));
            }
            // Each carrier is paired with its per-shop, per-language delay rows, so they stay
            // grouped in the result.
            arrayList.add(new ComponentResult(dbCarrier, (List) arrayList2));
        }

        // Argument order is connection set, currencies, order statuses, shop groups, languages,
        // carriers.
        return new ConnectionStateHolder(connectionSet, list, list1, list2, list4, arrayList);
    }

    /**
     * Arguments are, in order: connection id, URL, user name, password hash, settings and state.
     */
    public ConnectionResponseMapper(String str, String str2, String str3, String str4, DbConnectionSettings dbConnectionSettings, DbConnectionState dbConnectionState) {
        this.connectionId = str;
        this.url = str2;
        this.userName = str3;
        this.passwordHash = str4;
        this.settings = dbConnectionSettings;
        this.state = dbConnectionState;
    }
}
