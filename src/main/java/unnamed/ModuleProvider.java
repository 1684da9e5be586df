/*
 * Supplies the scheduler held by a TaskHolder, reading the field on each get call and throwing
 * NullPointerException if it is null at that moment.
 */
package unnamed;

import java.util.Objects;

public final class ModuleProvider implements Provider2 {

    public final TaskHolder module;

    public ModuleProvider(TaskHolder module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        DelayedTaskScheduler module = this.module.scheduler;
        Objects.requireNonNull(module, "Cannot return null from a non-@Nullable @Provides method");

        return module;
    }
}
