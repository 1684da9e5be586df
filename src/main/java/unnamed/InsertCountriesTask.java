package unnamed;

import com.melvirix.database.AppDatabase;
import com.melvirix.databaseSchema.entities.DbCountry;
import com.melvirix.databaseSchema.entities.DbCountryToLanguage;
import com.melvirix.databaseSchema.entities.DbCountryToShop;
import java.util.List;

/**
 * Inserts countries with their relations (run in one transaction by CountriesModifier): each country
 * row, the shops it belongs to and its names per language. Rows with the same keys are replaced.
 */
public final class InsertCountriesTask implements Runnable {
    public final List<ConnectionSet<DbCountry, List<DbCountryToShop>, List<DbCountryToLanguage>>> countries;
    public final AppDatabase database;

    @SuppressWarnings("unchecked")
    public InsertCountriesTask(List countries, AppDatabase database) {
        this.countries = countries;
        this.database = database;
    }

    @Override
    public void run() {
        for (ConnectionSet<DbCountry, List<DbCountryToShop>, List<DbCountryToLanguage>> country : countries) {
            database.countryDao().insert(country.first);
            for (DbCountryToShop shop : country.second) {
                DaoSupport.execute(database,
                        "INSERT OR REPLACE INTO `DbCountryToShop` (`connectionId`,`shopId`,`countryId`,`id`) VALUES (?,?,?,nullif(?, 0))",
                        shop.connectionId, shop.shopId, shop.countryId, shop.id);
            }
            database.countryToLanguageDao().insertAndReturnIds(country.third);
        }
    }
}
