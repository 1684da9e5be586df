/*
 * Provides the module's set field as the value, failing with a NullPointerException whose message
 * names the rule if the set is null.
 */
package unnamed;

import java.util.Objects;
import java.util.Set;

public final class SetProvider
  implements e89
{
  public final cj7 module;
  
  public SetProvider(cj7 module)
  {
    this.module = module;
  }
  
  @Override
  public final Object get()
  {
    Set<rk7<dh7>> set = module.e;
    Objects.requireNonNull(set, "Cannot return null from a non-@Nullable @Provides method");
    return set;
  }
}
