package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import io.reactivex.functions.Function;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * Turns the names of invalidated tables into the watched entity classes they belong to (a table is
 * named after its entity class's simple name).
 */
public final class TableMatchMapper implements Function<Set<String>, Set<KClass<? extends Object>>> {
    public final Set<? extends KClass<? extends Object>> entities;

    public TableMatchMapper(Set<? extends KClass<? extends Object>> entities) {
        this.entities = entities;
    }

    @Override
    public Set<KClass<? extends Object>> apply(Set<String> tables) {
        Set<KClass<? extends Object>> changed = new LinkedHashSet<>();
        for (KClass<? extends Object> entity : entities) {
            if (tables.contains(JvmClassMappingKt.getJavaClass(entity).getSimpleName())) {
                changed.add(entity);
            }
        }
        return changed;
    }
}
