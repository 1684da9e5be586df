package unnamed;

import java.util.Set;

import io.reactivex.functions.Predicate;
import kotlin.reflect.KClass;

/** Lets a change through only when it touches at least one of the watched entities. */
public final class IntersectionPredicate implements Predicate<Set<KClass<? extends Object>>> {
    public final Set<? extends KClass<? extends Object>> entities;

    public IntersectionPredicate(Set<? extends KClass<? extends Object>> entities) {
        this.entities = entities;
    }

    @Override
    public boolean test(Set<KClass<? extends Object>> changed) {
        for (KClass<? extends Object> entity : changed) {
            if (entities.contains(entity)) {
                return true;
            }
        }
        return false;
    }
}
