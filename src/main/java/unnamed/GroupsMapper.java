/*
 * Converts a groups response into database rows for one connection. Each GroupDto becomes a
 * DbGroup paired in a ValuePair with a list of DbGroupToLanguage rows built from its languages.
 * The connection id comes from the first element of the captured set and is stamped on every row.
 * The output keeps the response's order, with one pair per group.
 */
package unnamed;

import com.melvirix.databaseSchema.entities.DbConnection;
import com.melvirix.databaseSchema.entities.DbGroup;
import com.melvirix.databaseSchema.entities.DbGroupToLanguage;
import com.melvirix.network.rest.servers.store.services.connection.responses.GetGroupsResponse;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.group.GroupDto;
import com.melvirix.network.rest.servers.store.services.connection.responses.dto.group.GroupToLanguageDto;

import java.util.ArrayList;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Response;

public final class GroupsMapper implements ThrowingFunction {

    public final ConnectionSet set;

    public GroupsMapper(final ConnectionSet set) {

        this.set = set;
    }

    @Override
    public final Object apply(final Object o) {

        final ConnectionSet set =  this.set;
        final Response response = (Response)o;

        Intrinsics.checkNotNullParameter(set, "$set");
        Intrinsics.checkNotNullParameter(response, "response");

        // The body must be present: checkNotNull throws when it is null, as Retrofit returns for
        // an unsuccessful response, so this mapper cannot be used on failed responses.
        final GetGroupsResponse body = (GetGroupsResponse) response.body();
        Intrinsics.checkNotNull(body);
        // set.first is cast to DbConnection, so the set's first element must be a connection row.
        final String connectionId = ((DbConnection)set.first).id;

        Intrinsics.checkNotNullParameter(body, "<this>");
        Intrinsics.checkNotNullParameter(connectionId, "connectionId");

        final Iterable groups = body.getGroups();
        // collectionSizeOrDefault presizes the list with the iterable's size when it is a
        // Collection and with 10 otherwise; it only affects capacity, not content.
        final ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (final GroupDto dto : (Iterable<GroupDto>) groups) {

            Intrinsics.checkNotNullParameter(dto, "<this>");
            Intrinsics.checkNotNullParameter(connectionId, "connectionId");
            final DbGroup group = new DbGroup(connectionId, dto.getGroupId(), 0L, 4);

            final Iterable languages = dto.getLanguages();
            final ArrayList languageList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(languages, 10));
            for (final GroupToLanguageDto languageDto : (Iterable<GroupToLanguageDto>) languages) {

                // The group id is read from the parent dto for each language, so every language
                // row points back to the group it was listed under; a group with no languages gets
                // an empty list.
                final long groupId = dto.getGroupId();
                Intrinsics.checkNotNullParameter(languageDto, "<this>");
                Intrinsics.checkNotNullParameter(connectionId, "connectionId");
                languageList.add(new DbGroupToLanguage(connectionId, languageDto.getLanguageId(), groupId, languageDto.getName(), 0L, 16));
            }
            list.add(new ValuePair(group, languageList));
        }
        return list;
    }
}
